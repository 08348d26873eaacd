/*
 * Moshi adapter for ContactConfigDataTextArea that reads one JSON object key by key, keeps only
 * "value" as the message, and writes the message back under that same key.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
internal class ContactConfigDataTextAreaJsonAdapter(moshi: Moshi) : JsonAdapter<ContactConfigDataTextArea>() {

    /**
     * Built once so selectName can match the key without rebuilding it on each read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(ContactConfigDataTextArea)"

    override fun fromJson(reader: JsonReader): ContactConfigDataTextArea {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "value" and -1 for any other key, which is skipped along
            // with its value; a missing key leaves message null and a repeated one keeps the last.
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactConfigDataTextArea(
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactConfigDataTextArea?): Unit {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
