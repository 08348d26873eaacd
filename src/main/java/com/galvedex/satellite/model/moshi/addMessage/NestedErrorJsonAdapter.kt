/*
 * Reads and writes NestedError as a JSON object with two required string fields, message and code.
 * fromJson matches each key against a fixed options table by index and skips unknown keys. A null
 * value or a missing key throws JsonDataException that carries the reader's path. toJson writes
 * both fields and refuses a null value.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NestedErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NestedError>() {
  /**
   * The order here fixes the indexes selectName returns: 0 for message, 1 for code, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "code")

  /**
   * One string adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("NestedError").append(')')
  }

  public override fun fromJson(reader: JsonReader): NestedError {
    var message: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, so null and absence give different errors.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"message":"x"} fails on code, while {} reports message, because message is
    // checked first.
    return NestedError(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NestedError?) {
    // A nullable value has to go through nullSafe() instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
