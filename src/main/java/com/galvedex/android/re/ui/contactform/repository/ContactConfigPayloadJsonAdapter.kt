/*
 * Moshi adapter for ContactConfigPayload that hands the "state" value to the adapter Moshi
 * supplies for ContactConfigState, both when reading and when writing.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
internal class ContactConfigPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ContactConfigPayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of("state")
    private val nullableContactConfigStateAdapter: JsonAdapter<ContactConfigState?> =
        moshi.adapter(ContactConfigState::class.java, emptySet(), "state")

    override fun toString(): String = "GeneratedJsonAdapter(ContactConfigPayload)"

    override fun fromJson(reader: JsonReader): ContactConfigPayload {
        var state: ContactConfigState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing "state" key leaves state null; unknown keys are consumed below so the
                // reader stays positioned on the next name.
                0 -> state = nullableContactConfigStateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactConfigPayload(
            state = state
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactConfigPayload?): Unit {
        // This adapter rejects a null payload, so callers writing optional payloads must wrap it
        // with nullSafe; a null state inside a payload is still passed to the state adapter.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("state")
        nullableContactConfigStateAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
