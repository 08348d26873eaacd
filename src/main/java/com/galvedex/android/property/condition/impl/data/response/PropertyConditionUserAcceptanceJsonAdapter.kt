/*
 * Converts PropertyConditionUserAcceptance to and from a JSON object with four keys. fromJson
 * reads each known key with its own Moshi adapter, skips unknown keys, and builds the object only
 * after the whole JSON object has been consumed. toJson writes the four keys in the same order.
 * Only propertyConditionUserAcceptanceId may be null or absent; the other three keys must be
 * present with non-null values.
 */
package com.galvedex.android.property.condition.impl.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class PropertyConditionUserAcceptanceJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyConditionUserAcceptance>() {

    /**
     * The index of each name here is the branch that selectName returns in fromJson, so this order
     * must match the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("propertyConditionUserAcceptanceId", "type",
        "accepted", "propertyConditionId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "propertyConditionUserAcceptanceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "accepted")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "propertyConditionId")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("PropertyConditionUserAcceptance").append(')')
    }

    override fun fromJson(reader: JsonReader): PropertyConditionUserAcceptance {
        reader.beginObject()
        var propertyConditionUserAcceptanceId: Long? = null
        var type: String? = null
        var accepted: Boolean? = null
        var propertyConditionId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears more than once, the last value read is kept.
                0 -> propertyConditionUserAcceptanceId = nullableLongAdapter.fromJson(reader)
                // An explicit JSON null fails here through unexpectedNull, which names the field
                // and reports the reader's path.
                1 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> accepted =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted", "accepted",
                        reader)
                3 -> propertyConditionId =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("propertyConditionId",
                        "propertyConditionId", reader)
            }
        }
        reader.endObject()
        // A required key that never appeared is still null at this point, and missingProperty
        // reports it. The optional id simply stays null when it is absent.
        return PropertyConditionUserAcceptance(
            propertyConditionUserAcceptanceId = propertyConditionUserAcceptanceId,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader),
            propertyConditionId = propertyConditionId ?: throw Util.missingProperty("propertyConditionId",
                "propertyConditionId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PropertyConditionUserAcceptance?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("propertyConditionUserAcceptanceId")
        // A null id still has its name written; whether a null value is emitted depends on the
        // writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.propertyConditionUserAcceptanceId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("accepted")
        booleanAdapter.toJson(writer, value.accepted)
        writer.name("propertyConditionId")
        longAdapter.toJson(writer, value.propertyConditionId)
        writer.endObject()
    }
}
