/*
 * Converts ActionData to and from a JSON object with keys id, name and params, using Moshi's
 * streaming reader and writer. Reading fills three local variables as keys arrive in any order,
 * and any key that never appears stays null; the object is built after the closing brace. Writing
 * emits all three keys in fixed order.
 */
package com.galvedex.android.copilot.voyager.data.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ActionDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionData>() {
  /**
   * Indices here must match the when branches in fromJson: 0 is id, 1 is name, 2 is params.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "params")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The params key maps to paramsJson and is read through the adapter registered for String under
   * the RawJsonString annotation, not through the plain string adapter.
   */
  private val nullableStringAtRawJsonStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(RawJsonString()), "paramsJson")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ActionData").append(')') }

  override fun fromJson(reader: JsonReader): ActionData {
    var id: String? = null
    var name: String? = null
    var paramsJson: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> paramsJson = nullableStringAtRawJsonStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionData(
        id = id,
        name = name,
        paramsJson = paramsJson
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("params")
    nullableStringAtRawJsonStringAdapter.toJson(writer, value_.paramsJson)
    writer.endObject()
  }
}
