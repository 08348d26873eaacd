/*
 * Reads and writes a ConversationalAiWebEventPayload as a JSON object whose only recognized key is
 * "event_name", mapped to the eventName property, while other keys are skipped along with their
 * values. If "event_name" is present the primary constructor builds the object. If it is absent,
 * the default-argument constructor is looked up by reflection, cached, and called with the
 * untouched mask so that eventName takes its declared default.
 */
package com.galvedex.android.conversationalai.impl.web.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConversationalAiWebEventPayloadJsonAdapter(moshi: Moshi) :
        JsonAdapter<ConversationalAiWebEventPayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of("event_name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "eventName")

    @Volatile
    private var constructorRef: Constructor<ConversationalAiWebEventPayload>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ConversationalAiWebEventPayload)"

    override fun fromJson(reader: JsonReader): ConversationalAiWebEventPayload {
        var eventName: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventName = nullableStringAdapter.fromJson(reader)
                    // With one field, setting the mask outright gives the same value as clearing
                    // bit 0: 0xfffffffe is -1 with only bit 0 cleared.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any other value means the key never appeared and the mask is still -1, so every default
        // bit stays set.
        if (mask0 == 0xfffffffe.toInt()) {
            return ConversationalAiWebEventPayload(eventName)
        } else {
            val localConstructor: Constructor<ConversationalAiWebEventPayload> =
                    this.constructorRef ?: ConversationalAiWebEventPayload::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

            return localConstructor.newInstance(
                    eventName,
                    mask0,
                    null
            )
        }
    }

    /**
     * The name is written for every value, leaving null handling to the string adapter and the
     * writer.
     */
    override fun toJson(writer: JsonWriter, value_: ConversationalAiWebEventPayload?) {
        if (value_ == null) {
            throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_name")
        nullableStringAdapter.toJson(writer, value_.eventName)
        writer.endObject()
    }
}
