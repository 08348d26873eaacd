/*
 * Converts UpsellLinkParameter to and from a JSON object with two required string keys, "name" and
 * "value". fromJson reads keys in any order and skips unknown ones, and builds the object only
 * after endObject. toJson writes both keys in a fixed order.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpsellLinkParameterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpsellLinkParameter>() {
  /**
   * The key order here sets the indices that selectName returns: 0 for "name", 1 for "value", and
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UpsellLinkParameter").append(')') }

  public override fun fromJson(reader: JsonReader): UpsellLinkParameter {
    var result0: String? = null
    var result1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here at once, while a repeated key overwrites the earlier
        // value, so the last one wins.
        0 -> result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_",
            "value", reader)
        else -> {}
      }
    }
    reader.endObject()
    // A key that never appeared leaves its slot null, so construction throws a missing-property
    // error instead of returning a partial object.
    return UpsellLinkParameter(
      name = result0 ?: throw Util.missingProperty("name", "name", reader),
      value = result1 ?: throw Util.missingProperty("value_", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpsellLinkParameter?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
