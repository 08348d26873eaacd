/*
 * Converts a MyAgentRelationshipResponseData to and from a JSON object with relationshipStatus,
 * status and level, all optional strings. fromJson walks the object once. It assigns each known
 * key through the shared String adapter by its index in options and skips any other key together
 * with its value, so extra fields in a response do not fail the parse. Keys that never appear
 * leave their property null. toJson writes the same three names in the same order and throws on a
 * null value.
 */
package com.callano.android.touring.network.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MyAgentRelationshipResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyAgentRelationshipResponseData>(){
  private val options: JsonReader.Options = JsonReader.Options.of("relationshipStatus", "status",
      "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "relationshipStatus")

  /**
   * 53 is the exact result length: 21 prefix characters, 31 for the type name and one for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MyAgentRelationshipResponseData").append(')') }

  override fun fromJson(reader: JsonReader): MyAgentRelationshipResponseData {
    var relationshipStatus: String? = null
    var status: String? = null
    var level: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> relationshipStatus = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        2 -> level = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyAgentRelationshipResponseData(
        relationshipStatus
        = relationshipStatus,
        status = status,
        level = level
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyAgentRelationshipResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relationshipStatus")
    nullableStringAdapter.toJson(writer, value_.relationshipStatus)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("level")
    nullableStringAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
