/*
 * Converts SearchMapCardData to and from a JSON object with Moshi. The constructor takes one
 * delegate adapter per property from the given Moshi. fromJson matches each key against options
 * and hands its value to the matching delegate, and toJson writes the same five keys in a fixed
 * order. Every property is nullable, so absent keys stay null and no key is required.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.copilot.voyager.`data`.action.RawJsonString

class SearchMapCardDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchMapCardData>() {
  /**
   * selectName returns the position of the matched name in this list, so the when branches in
   * fromJson depend on this order; moving a name breaks the mapping.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("summary", "queryHighlights", "map", "query", "metadata")

  private val summaryAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "summary")

  private val queryHighlightsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "queryHighlights")

  private val mapAdapter: JsonAdapter<Map<String, List<MapImage>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, MapImage::class.java)), emptySet(), "map")

  /**
   * Carries the JSON key "query" into the paramsJson property; the RawJsonString qualifier makes
   * Moshi pick the adapter registered for that annotation rather than the plain String one.
   */
  private val paramsJsonAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(RawJsonString(),
      RawJsonString()), "paramsJson")

  private val metadataAdapter: JsonAdapter<EntityMetadata?> =
      moshi.adapter(EntityMetadata::class.java, emptySet(), "metadata")

  override fun fromJson(reader: JsonReader): SearchMapCardData {
    var summary: String? = null
    var queryHighlights: List<String>? = null
    var map: Map<String, List<MapImage>>? = null
    var paramsJson: String? = null
    var metadata: EntityMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> summary = summaryAdapter.fromJson(reader)
        1 -> queryHighlights = queryHighlightsAdapter.fromJson(reader)
        2 -> map = mapAdapter.fromJson(reader)
        3 -> paramsJson = paramsJsonAdapter.fromJson(reader)
        4 -> metadata = metadataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value: {"summary":"a","summary":"b"} yields summary "b".
    return SearchMapCardData(
        summary = summary,
        queryHighlights = queryHighlights,
        map = map,
        paramsJson = paramsJson,
        metadata = metadata
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchMapCardData?) {
    // Null is rejected, so callers that must write null need nullSafe(), as the message says.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    summaryAdapter.toJson(writer, value.summary)
    writer.name("queryHighlights")
    queryHighlightsAdapter.toJson(writer, value.queryHighlights)
    writer.name("map")
    mapAdapter.toJson(writer, value.map)
    writer.name("query")
    paramsJsonAdapter.toJson(writer, value.paramsJson)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchMapCardData)"
}
