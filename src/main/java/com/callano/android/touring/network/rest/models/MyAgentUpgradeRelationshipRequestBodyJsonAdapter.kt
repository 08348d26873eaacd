/*
 * Converts a MyAgentUpgradeRelationshipRequestBody to and from a JSON object holding
 * userConnectionType and agentConnectionType. Both properties go through one Moshi String adapter,
 * so each may be a string or JSON null. A key absent from the input leaves its property null, and
 * unknown keys are skipped. Unlike the create-request adapter, this one keeps no default-value
 * mask, because the constructor is always called with both values.
 */
package com.callano.android.touring.network.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MyAgentUpgradeRelationshipRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyAgentUpgradeRelationshipRequestBody>(){
  private val options: JsonReader.Options = JsonReader.Options.of("userConnectionType",
      "agentConnectionType")

  /**
   * The "userConnectionType" argument only labels this adapter in Moshi error messages; the same
   * adapter also handles agentConnectionType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userConnectionType")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("MyAgentUpgradeRelationshipRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): MyAgentUpgradeRelationshipRequestBody {
    var userConnectionType: String? = null
    var agentConnectionType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userConnectionType = nullableStringAdapter.fromJson(reader)
        1 -> agentConnectionType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyAgentUpgradeRelationshipRequestBody(
        userConnectionType
        = userConnectionType,
        agentConnectionType = agentConnectionType
    )
  }

  /**
   * Whether a null property shows up as a JSON null or is left out depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MyAgentUpgradeRelationshipRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userConnectionType")
    nullableStringAdapter.toJson(writer, value_.userConnectionType)
    writer.name("agentConnectionType")
    nullableStringAdapter.toJson(writer, value_.agentConnectionType)
    writer.endObject()
  }
}
