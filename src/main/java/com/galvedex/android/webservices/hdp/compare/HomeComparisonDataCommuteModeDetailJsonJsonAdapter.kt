/*
 * Maps a JSON object with the keys "name" and "duration" to a
 * HomeComparisonDataCommuteModeDetailJson. The name is read with Moshi's String adapter. The
 * duration object is passed to the adapter Moshi holds for HomeComparisonDataCommuteDurationJson,
 * so that adapter reads the nested object completely before this loop moves on to the next name.
 */
package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeComparisonDataCommuteModeDetailJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeComparisonDataCommuteModeDetailJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "duration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableHomeComparisonDataCommuteDurationJsonAdapter: JsonAdapter<HomeComparisonDataCommuteDurationJson?> = moshi.adapter(HomeComparisonDataCommuteDurationJson::class.java, emptySet(), "duration")

  /**
   * Capacity 61 equals 21 characters of prefix, 39 of type name and one closing parenthesis, so
   * the builder never has to grow.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("HomeComparisonDataCommuteModeDetailJson").append(')')
      }

  override fun fromJson(reader: JsonReader): HomeComparisonDataCommuteModeDetailJson {
    var name: String? = null
    var duration: HomeComparisonDataCommuteDurationJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        // A missing "duration" key leaves duration null and the model is still built, because
        // neither key is required.
        1 -> duration = nullableHomeComparisonDataCommuteDurationJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeComparisonDataCommuteModeDetailJson(
        name,
        duration
    )
  }

  /**
   * Both names are always written, even for null fields. Whether a null value then appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: HomeComparisonDataCommuteModeDetailJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("duration")
    nullableHomeComparisonDataCommuteDurationJsonAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }
}
