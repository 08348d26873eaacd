/*
 * Converts PostMessage to and from JSON with Moshi's streaming reader and writer. Reading matches
 * the keys "event" and "meta" and hands each value to a per-field delegate adapter. Keys absent
 * from the input leave that property null, and unknown keys are skipped. Writing always emits both
 * names in a fixed order.
 */
package com.galvedex.android.ui.base.javascript

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostMessage>() {
    /**
     * selectName returns a key's position in this list, so 0 means "event" and 1 means "meta".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event", "meta")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "event"
    )

    private val nullableMetaAdapter: JsonAdapter<PostMessage.Meta?> = moshi.adapter(
        PostMessage.Meta::class.java,
        emptySet(), "meta"
    )

    /**
     * 33 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 11 for "PostMessage",
     * 1 for ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PostMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): PostMessage {
        reader.beginObject()
        var event: String? = null
        var meta: PostMessage.Meta? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> event = nullableStringAdapter.fromJson(reader)
                1 -> meta = nullableMetaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader positioned at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostMessage(
            event = event,
            meta = meta
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostMessage?) {
        // The adapter does not accept a null PostMessage; nullable writes go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        nullableStringAdapter.toJson(writer, value_.event)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
