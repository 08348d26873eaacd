/*
 * Reads and writes QuickReplyOptions as a JSON object with keys options and orientation. The
 * options array goes through a list adapter that Moshi builds for List<QuickReplyOption>, which
 * hands each element to whatever adapter Moshi resolves for QuickReplyOption; orientation uses the
 * plain nullable string adapter.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class QuickReplyOptionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuickReplyOptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("options", "orientation")

  private val nullableListOfQuickReplyOptionAdapter: JsonAdapter<List<QuickReplyOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuickReplyOption::class.java),
      emptySet(), "options")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orientation")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("QuickReplyOptions").append(')') }

  override fun fromJson(reader: JsonReader): QuickReplyOptions {
    var options: List<QuickReplyOption>? = null
    var orientation: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is needed because the local options list declared above shadows the Options
      // field; indices 0 and 1 follow the order given to Options.of.
      when (reader.selectName(this.options)) {
        0 -> options = nullableListOfQuickReplyOptionAdapter.fromJson(reader)
        1 -> orientation = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuickReplyOptions(
        options = options,
        orientation = orientation
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuickReplyOptions?) {
    // Both keys are always written; for a null property, whether the pair survives depends on the
    // writer's serializeNulls setting.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    nullableListOfQuickReplyOptionAdapter.toJson(writer, value_.options)
    writer.name("orientation")
    nullableStringAdapter.toJson(writer, value_.orientation)
    writer.endObject()
  }
}
