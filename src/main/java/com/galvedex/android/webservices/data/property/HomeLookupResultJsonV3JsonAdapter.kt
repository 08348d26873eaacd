/*
 * Converts HomeLookupResultJsonV3 to and from JSON with Moshi's streaming reader and writer. The
 * constructor resolves one nested adapter per property once, and every call reuses them. fromJson
 * matches each key against the options table and hands the value to the matching adapter. It
 * builds the result only after the object closes. toJson writes both keys in a fixed order through
 * the same adapters.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.SearchResultJson
import com.galvedex.android.webservices.property.data.ApiResponseMetadataJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeLookupResultJsonV3JsonAdapter(moshi: Moshi) : JsonAdapter<HomeLookupResultJsonV3>() {
  /**
   * A name's position in this list is the index selectName returns, so the order must match the 0
   * and 1 branches in fromJson; reordering one without the other swaps the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("responseMetadata", "lookupResults")

  private val nullableApiResponseMetadataJsonAdapter: JsonAdapter<ApiResponseMetadataJson?> =
      moshi.adapter(ApiResponseMetadataJson::class.java, emptySet(), "responseMetadata")

  private val nullableListOfSearchResultJsonAdapter:
      JsonAdapter<List<SearchResultJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultJson::class.java),
      emptySet(), "lookupResults")

  /**
   * Capacity 44 equals the built string's length: 21 characters for the prefix, 22 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("HomeLookupResultJsonV3").append(')') }

  override fun fromJson(reader: JsonReader): HomeLookupResultJsonV3 {
    var responseMetadata: ApiResponseMetadataJson? = null
    // A key missing from the input leaves its variable null, and a key that appears twice keeps
    // its last value.
    var lookupResults: List<SearchResultJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> responseMetadata = nullableApiResponseMetadataJsonAdapter.fromJson(reader)
        1 -> lookupResults = nullableListOfSearchResultJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeLookupResultJsonV3(
        responseMetadata = responseMetadata,
        lookupResults = lookupResults
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeLookupResultJsonV3?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responseMetadata")
    nullableApiResponseMetadataJsonAdapter.toJson(writer, value.responseMetadata)
    writer.name("lookupResults")
    nullableListOfSearchResultJsonAdapter.toJson(writer, value.lookupResults)
    writer.endObject()
  }
}
