/*
 * Converts between a JSON object with the keys agentName and agentPhone and an AgentJson. fromJson
 * and toJson share one key table and two nested adapters, which are fetched from the Moshi
 * instance once, when the adapter is built. The phone value is handled entirely by whatever
 * adapter Moshi supplies for PhoneJson.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class AgentJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgentJson>() {
    /**
     * selectName returns a key's position in this table, so the numbered branches in fromJson
     * depend on this order: agentName is 0 and agentPhone is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agentName", "agentPhone")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "agentName")

    private val nullablePhoneJsonAdapter: JsonAdapter<PhoneJson?> = moshi.adapter<PhoneJson?>(PhoneJson::class.java,
        emptySet(), "agentPhone")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AgentJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AgentJson {
        var agentName: String? = null
        var agentPhone: PhoneJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> agentName = nullableStringAdapter.fromJson(reader)
                1 -> agentPhone = nullablePhoneJsonAdapter.fromJson(reader)
                -1 -> {
                    // On -1, selectName has not consumed the unknown key, so the name is skipped
                    // before its value. For example, {"x":1,"agentName":"A"} passes over x and
                    // yields agentName "A" with agentPhone null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgentJson(
            agentName = agentName,
            agentPhone = agentPhone
        )
    }

    override fun toJson(writer: JsonWriter, value_: AgentJson?) {
        // A null AgentJson is rejected here rather than written as JSON null. Callers that need
        // null output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agentName")
        nullableStringAdapter.toJson(writer, value_.agentName)
        writer.name("agentPhone")
        nullablePhoneJsonAdapter.toJson(writer, value_.agentPhone)
        writer.endObject()
    }
}
