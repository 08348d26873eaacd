/*
 * Maps PpcLink to and from a JSON object with the optional keys "mobile" and "path", handing each
 * value to Moshi's nullable Boolean or String adapter. Each property stays null when its key is
 * missing or null.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PpcLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PpcLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobile", "path")

  /**
   * javaObjectType requests the boxed java.lang.Boolean rather than primitive boolean, which
   * matches the nullable property type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "mobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "path")

  /**
   * The capacity of 29 is 21 prefix characters, 7 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("PpcLink").append(')') }

  public override fun fromJson(reader: JsonReader): PpcLink {
    var mobile: Boolean? = null
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mobile = nullableBooleanAdapter.fromJson(reader)
        1 -> path = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PpcLink(
        mobile = mobile,
        path = path
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PpcLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always passed to the writer. Whether a null value appears as null or is
    // dropped along with its key depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("mobile")
    nullableBooleanAdapter.toJson(writer, value_.mobile)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }
}
