/*
 * Reads and writes PropertySearchResultsJson, which bundles search results with ads, provider
 * info, counts, response metadata, a commute polygon string and histogram requests. Each of the
 * nine fields has a nullable delegate adapter that the constructor fetches from Moshi. The list
 * fields use adapters built for the parameterized List type, so each element is decoded by its own
 * adapter. fromJson stores values by option index and passes all of them to the constructor, and
 * toJson writes the nine names in the same order as the options table.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.data.HistogramRequest

/** GENERATED CODE - DO NOT MODIFY BY HAND */
public class PropertySearchResultsJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<PropertySearchResultsJson>() {
  /**
   * The index of each name must match its when branch in fromJson; selectName returns -1 for any
   * name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ads", "providerInfo", "pageNumber",
      "responseMetadata", "searchResults", "searchResultCounts", "commutePolygon",
      "resultsCommingled", "histograms")

  private val nullableAdsJsonAdapter: JsonAdapter<AdsJson?> = moshi.adapter(AdsJson::class.java,
      emptySet(), "ads")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi supplies an adapter that decodes
   * each array element as ProviderInfoJson rather than as a generic map.
   */
  private val nullableListOfProviderInfoJsonAdapter: JsonAdapter<List<ProviderInfoJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProviderInfoJson::class.java),
      emptySet(), "providerInfo")

  /**
   * Boxed Int, so a missing or null pageNumber stays null rather than becoming 0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pageNumber")

  private val nullableApiResponseMetadataJsonAdapter: JsonAdapter<ApiResponseMetadataJson?> =
      moshi.adapter(ApiResponseMetadataJson::class.java, emptySet(), "responseMetadata")

  private val nullableListOfSearchResultJsonAdapter: JsonAdapter<List<SearchResultJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultJson::class.java),
      emptySet(), "searchResults")

  private val nullableSearchResultCountJsonAdapter: JsonAdapter<SearchResultCountJson?> =
      moshi.adapter(SearchResultCountJson::class.java, emptySet(), "searchResultCounts")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "commutePolygon")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "resultsCommingled")

  private val nullableListOfHistogramRequestAdapter: JsonAdapter<List<HistogramRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HistogramRequest::class.java),
      emptySet(), "histograms")

  /**
   * Capacity 47 is exact: 21 prefix characters, 25 for the class name, one closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PropertySearchResultsJson").append(')') }

  public override fun fromJson(reader: JsonReader): PropertySearchResultsJson {
    var ads: AdsJson? = null
    var providerInfo: List<ProviderInfoJson>? = null
    var pageNumber: Int? = null
    var responseMetadata: ApiResponseMetadataJson? = null
    var searchResults: List<SearchResultJson>? = null
    var searchResultCounts: SearchResultCountJson? = null
    var commutePolygon: String? = null
    var resultsCommingled: Boolean? = null
    var histograms: List<HistogramRequest>? = null
    // Every local starts null and no key is required, so any key absent from the input yields a
    // null property.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ads = nullableAdsJsonAdapter.fromJson(reader)
        1 -> providerInfo = nullableListOfProviderInfoJsonAdapter.fromJson(reader)
        2 -> pageNumber = nullableIntAdapter.fromJson(reader)
        3 -> responseMetadata = nullableApiResponseMetadataJsonAdapter.fromJson(reader)
        4 -> searchResults = nullableListOfSearchResultJsonAdapter.fromJson(reader)
        5 -> searchResultCounts = nullableSearchResultCountJsonAdapter.fromJson(reader)
        6 -> commutePolygon = nullableStringAdapter.fromJson(reader)
        7 -> resultsCommingled = nullableBooleanAdapter.fromJson(reader)
        8 -> histograms = nullableListOfHistogramRequestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PropertySearchResultsJson(
        ads = ads,
        providerInfo = providerInfo,
        pageNumber = pageNumber,
        responseMetadata = responseMetadata,
        searchResults = searchResults,
        searchResultCounts = searchResultCounts,
        commutePolygon = commutePolygon,
        resultsCommingled = resultsCommingled,
        histograms = histograms
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PropertySearchResultsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each delegate receives the property even when it is null and writes JSON null for it;
    // whether the name still appears then follows the writer's serializeNulls setting.
    writer.name("ads")
    nullableAdsJsonAdapter.toJson(writer, value_.ads)
    writer.name("providerInfo")
    nullableListOfProviderInfoJsonAdapter.toJson(writer, value_.providerInfo)
    writer.name("pageNumber")
    nullableIntAdapter.toJson(writer, value_.pageNumber)
    writer.name("responseMetadata")
    nullableApiResponseMetadataJsonAdapter.toJson(writer, value_.responseMetadata)
    writer.name("searchResults")
    nullableListOfSearchResultJsonAdapter.toJson(writer, value_.searchResults)
    writer.name("searchResultCounts")
    nullableSearchResultCountJsonAdapter.toJson(writer, value_.searchResultCounts)
    writer.name("commutePolygon")
    nullableStringAdapter.toJson(writer, value_.commutePolygon)
    writer.name("resultsCommingled")
    nullableBooleanAdapter.toJson(writer, value_.resultsCommingled)
    writer.name("histograms")
    nullableListOfHistogramRequestAdapter.toJson(writer, value_.histograms)
    writer.endObject()
  }
}
