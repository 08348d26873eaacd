/*
 * Converts a MyAgentCancelRelationshipRequestBody to and from a JSON object with three optional
 * string fields: brand, encodedZuid and destructionSource. fromJson matches each key against the
 * options table by position, so the index in each when branch must stay in step with the order of
 * names in options. All fields are read and written through one shared Moshi String adapter, and a
 * key missing from the input leaves its property null. toJson writes the three names in a fixed
 * order and throws on a null body instead of writing JSON null.
 */
package com.callano.android.touring.network.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MyAgentCancelRelationshipRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyAgentCancelRelationshipRequestBody>(){
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "encodedZuid",
      "destructionSource")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brand")

  /**
   * The capacity 58 is the exact length of the result: 21 prefix characters, 36 for the type name
   * and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MyAgentCancelRelationshipRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): MyAgentCancelRelationshipRequestBody {
    var brand: String? = null
    var encodedZuid: String? = null
    var destructionSource: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> brand = nullableStringAdapter.fromJson(reader)
        1 -> encodedZuid = nullableStringAdapter.fromJson(reader)
        2 -> destructionSource = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyAgentCancelRelationshipRequestBody(
        brand
        = brand,
        encodedZuid = encodedZuid,
        destructionSource = destructionSource
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyAgentCancelRelationshipRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("encodedZuid")
    nullableStringAdapter.toJson(writer, value_.encodedZuid)
    writer.name("destructionSource")
    nullableStringAdapter.toJson(writer, value_.destructionSource)
    writer.endObject()
  }
}
