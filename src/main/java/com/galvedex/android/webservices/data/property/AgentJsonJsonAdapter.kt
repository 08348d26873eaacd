/*
 * Converts AgentJson, a name plus a nested phone object, to and from JSON. The phone part is
 * handed to the adapter Moshi returns for PhoneJson, so its shape is decided there. This adapter
 * only walks the outer object, matching names by index and skipping any it does not know.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.PhoneJson
import com.galvedex.android.webservices.property.data.AgentJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AgentJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AgentJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agentName", "agentPhone")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "agentName")

  private val nullablePhoneJsonAdapter: JsonAdapter<PhoneJson?> =
      moshi.adapter(PhoneJson::class.java, emptySet(), "agentPhone")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AgentJson").append(')') }

  public override fun fromJson(reader: JsonReader): AgentJson {
    var agentName: String? = null
    var agentPhone: PhoneJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> agentName = nullableStringAdapter.fromJson(reader)
        // The nested adapter reads the entire phone value, so the loop resumes at the next name of
        // the agent object.
        1 -> agentPhone = nullablePhoneJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject checks that the closing brace is next and steps past it, so a caller reading a
    // larger document can keep going after this object.
    reader.endObject()
    return AgentJson(
        agentName = agentName,
        agentPhone = agentPhone
    )
  }

  public override fun toJson(writer: JsonWriter, value: AgentJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agentName")
    nullableStringAdapter.toJson(writer, value.agentName)
    writer.name("agentPhone")
    nullablePhoneJsonAdapter.toJson(writer, value.agentPhone)
    writer.endObject()
  }
}
