/*
 * Reads and writes UserContext as a JSON object with the names type and params. The type must be a
 * non-null string, params may be any JSON value or null, and unknown names are skipped.
 */
package com.galvedex.android.copilot.voyager.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class UserContextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserContext>() {
  /**
   * selectName returns 0 for type, 1 for params and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "params")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "params")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserContext").append(')')
  }

  override fun fromJson(reader: JsonReader): UserContext {
    var type: String? = null
    var params: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null type fails at once; a missing type fails only after the whole object is
        // read.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // Decoded into the plain structure Moshi gives for Any: maps, lists, strings, numbers or
        // booleans.
        1 -> params = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserContext(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        params = params
    )
  }

  /**
   * The params name is written even when its value is null. Whether that null appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UserContext?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("params")
    nullableAnyAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
