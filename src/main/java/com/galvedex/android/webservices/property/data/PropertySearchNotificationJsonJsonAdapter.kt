/*
 * Maps PropertySearchNotificationJson to and from a JSON object with two optional fields, using a
 * nullable String adapter and a nullable Boolean adapter. fromJson fills locals by option index
 * and skips unknown keys. It then calls the constructor directly, because neither parameter needs
 * a default mask.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** GENERATED CODE - DO NOT MODIFY BY HAND */
public class PropertySearchNotificationJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<PropertySearchNotificationJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("changeStatusDisplay", "read")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "changeStatusDisplay")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "read")

  /**
   * Capacity 52 is exact: 21 prefix characters, 30 for the class name, one closing parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PropertySearchNotificationJson").append(')') }

  public override fun fromJson(reader: JsonReader): PropertySearchNotificationJson {
    var changeStatusDisplay: String? = null
    var read: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both leave the property null, and a repeated key
        // keeps its last value.
        0 -> changeStatusDisplay = nullableStringAdapter.fromJson(reader)
        1 -> read = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PropertySearchNotificationJson(
        changeStatusDisplay = changeStatusDisplay,
        read = read
    )
  }

  /**
   * A null value throws instead of producing JSON null; wrapping this adapter with nullSafe()
   * covers that case.
   */
  public override fun toJson(writer: JsonWriter, value_: PropertySearchNotificationJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("changeStatusDisplay")
    nullableStringAdapter.toJson(writer, value_.changeStatusDisplay)
    writer.name("read")
    nullableBooleanAdapter.toJson(writer, value_.read)
    writer.endObject()
  }
}
