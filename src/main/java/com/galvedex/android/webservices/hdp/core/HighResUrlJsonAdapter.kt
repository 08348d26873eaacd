/*
 * Converts HighResUrl to and from a one-key JSON object by delegating the url string to Moshi's
 * String adapter. fromJson skips unknown keys and requires url to be present and non-null. toJson
 * rejects a null value and writes the single url key.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighResUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighResUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    /**
     * The capacity 32 equals the length of "GeneratedJsonAdapter(HighResUrl)": 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("HighResUrl").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): HighResUrl {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null url throws at once instead of being stored.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                -1 -> {
                    // Extra keys are skipped with their values so that only url is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no url key, the local is still null and building fails with a
        // missing-property error.
        return HighResUrl(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HighResUrl?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
