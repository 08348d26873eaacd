/*
 * Maps a JSON object to PropertySearchResultsJson and back, covering six keys: ads, providerInfo,
 * pageNumber, responseMetadata, searchResults and searchResultCounts. Each key gets its own
 * adapter, built once in the constructor from the given Moshi instance, and two of them handle
 * lists through parameterized List types. fromJson fills six local nullables in one pass and
 * builds the result at the end, and toJson writes the six keys in option order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.SearchResultJson
import com.galvedex.android.webservices.property.data.ProviderInfoJson
import com.galvedex.android.webservices.property.data.PropertySearchResultsJson
import com.galvedex.android.webservices.property.data.ApiResponseMetadataJson
import com.galvedex.android.webservices.property.data.AdsJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PropertySearchResultsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PropertySearchResultsJson>() {
  /**
   * Position in this list is the index selectName returns, so it must stay in step with the when
   * branches in fromJson, because reordering one without the other sends values to the wrong
   * field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ads", "providerInfo",
      "pageNumber", "responseMetadata", "searchResults", "searchResultCounts")

  private val nullableAdsJsonAdapter: JsonAdapter<AdsJson?> = moshi.adapter(AdsJson::class.java,
      emptySet(), "ads")

  /**
   * Types.newParameterizedType builds the runtime type List<ProviderInfoJson>, so Moshi supplies a
   * list adapter whose elements go through the ProviderInfoJson adapter.
   */
  private val nullableListOfProviderInfoJsonAdapter: JsonAdapter<List<ProviderInfoJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProviderInfoJson::class.java),
          emptySet(), "providerInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pageNumber")

  private val nullableApiResponseMetadataJsonAdapter: JsonAdapter<ApiResponseMetadataJson?> =
      moshi.adapter(ApiResponseMetadataJson::class.java, emptySet(), "responseMetadata")

  private val nullableListOfSearchResultJsonAdapter: JsonAdapter<List<SearchResultJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultJson::class.java),
          emptySet(), "searchResults")

  private val nullableSearchResultCountJsonAdapter: JsonAdapter<SearchResultCountJson?> =
      moshi.adapter(SearchResultCountJson::class.java, emptySet(), "searchResultCounts")

  /**
   * 47 is the exact length: 21 prefix characters, 25 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PropertySearchResultsJson").append(')')
  }

  override fun fromJson(reader: JsonReader): PropertySearchResultsJson {
    var ads: AdsJson? = null
    var providerInfo: List<ProviderInfoJson>? = null
    var pageNumber: Int? = null
    var responseMetadata: ApiResponseMetadataJson? = null
    var searchResults: List<SearchResultJson>? = null
    var searchResultCounts: SearchResultCountJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and an absent key leaves its local at null, while a key seen
      // twice overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> ads = nullableAdsJsonAdapter.fromJson(reader)
        1 -> providerInfo = nullableListOfProviderInfoJsonAdapter.fromJson(reader)
        2 -> pageNumber = nullableIntAdapter.fromJson(reader)
        3 -> responseMetadata = nullableApiResponseMetadataJsonAdapter.fromJson(reader)
        4 -> searchResults = nullableListOfSearchResultJsonAdapter.fromJson(reader)
        5 -> searchResultCounts = nullableSearchResultCountJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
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
        searchResultCounts = searchResultCounts
    )
  }

  override fun toJson(writer: JsonWriter, value: PropertySearchResultsJson?) {
    // Only a null top-level value is rejected here, since null fields are passed on to their
    // nullable adapters below.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even for null fields, and with JsonWriter's default of not serializing
    // nulls, a name followed by a null value is dropped from the output.
    writer.beginObject()
    writer.name("ads")
    nullableAdsJsonAdapter.toJson(writer, value.ads)
    writer.name("providerInfo")
    nullableListOfProviderInfoJsonAdapter.toJson(writer, value.providerInfo)
    writer.name("pageNumber")
    nullableIntAdapter.toJson(writer, value.pageNumber)
    writer.name("responseMetadata")
    nullableApiResponseMetadataJsonAdapter.toJson(writer, value.responseMetadata)
    writer.name("searchResults")
    nullableListOfSearchResultJsonAdapter.toJson(writer, value.searchResults)
    writer.name("searchResultCounts")
    nullableSearchResultCountJsonAdapter.toJson(writer, value.searchResultCounts)
    writer.endObject()
  }
}
