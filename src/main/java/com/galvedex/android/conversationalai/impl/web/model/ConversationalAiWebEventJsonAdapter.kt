/*
 * Reads and writes a ConversationalAiWebEvent as a JSON object with "type" and "payload" keys,
 * passing each value to the adapter Moshi supplies for that field's type. While reading, an int
 * mask starts with every bit set and clears bit 0 or bit 1 as each key is seen. When both keys
 * appeared the primary constructor is called. Otherwise the mask goes to the Kotlin
 * default-argument constructor, found by reflection once and cached, so absent fields take their
 * declared defaults.
 */
package com.galvedex.android.conversationalai.impl.web.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConversationalAiWebEventJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationalAiWebEvent>() {

    /**
     * selectName returns the index in this list, so 0 means "type" and 1 means "payload"; the when
     * branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "payload")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableConversationalAiWebEventPayloadAdapter:
            JsonAdapter<ConversationalAiWebEventPayload?> = moshi.adapter(ConversationalAiWebEventPayload::class.java,
            emptySet(), "payload")

    /**
     * Volatile so a constructor looked up on one thread is visible to others; two threads racing
     * here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConversationalAiWebEvent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ConversationalAiWebEvent)"

    override fun fromJson(reader: JsonReader): ConversationalAiWebEvent {
        var type: String? = null
        var payload: ConversationalAiWebEventPayload? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    payload = nullableConversationalAiWebEventPayloadAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read, even if a value
        // was JSON null. Example: with only "type" present the mask ends as 0xfffffffe, bit 1 is
        // still set, and payload gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ConversationalAiWebEvent(type, payload)
        } else {
            val localConstructor: Constructor<ConversationalAiWebEvent> =
                    this.constructorRef ?: ConversationalAiWebEvent::class.java.getDeclaredConstructor(String::class.java,
                    ConversationalAiWebEventPayload::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

            // The trailing null fills the marker parameter that sets this constructor apart from
            // the primary one.
            return localConstructor.newInstance(
                    type,
                    payload,
                    mask0,
                    null
            )
        }
    }

    /**
     * Both names are written for every value, leaving the handling of null fields to the field
     * adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: ConversationalAiWebEvent?) {
        if (value_ == null) {
            throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("payload")
        nullableConversationalAiWebEventPayloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
