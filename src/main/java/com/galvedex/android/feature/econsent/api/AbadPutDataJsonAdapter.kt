/*
 * Reads and writes AbadPutData as a JSON object with a single documentVersion key, passing the
 * number itself to Moshi's Int adapter. fromJson accepts keys in any order, skips unknown ones,
 * and throws if documentVersion is null or never appears.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AbadPutDataJsonAdapter(moshi: Moshi) : JsonAdapter<AbadPutData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("documentVersion")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "documentVersion")

    public override fun toString(): String {
        // 33 is the exact length of the result: 21 prefix characters, 11 for the class name and
        // one parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("AbadPutData")
                .append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): AbadPutData {
        var documentVersion: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null here means an explicit JSON null, which throws. An absent key is caught
                // after the loop by missingProperty instead.
                0 -> documentVersion = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("documentVersion", "documentVersion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AbadPutData(
                documentVersion = documentVersion ?: throw
                        Util.missingProperty("documentVersion", "documentVersion", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AbadPutData?) {
        // A null value is rejected rather than written as JSON null, so callers that need nulls
        // wrap this adapter with nullSafe().
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("documentVersion")
        intAdapter.toJson(writer, value.documentVersion)
        writer.endObject()
    }
}
