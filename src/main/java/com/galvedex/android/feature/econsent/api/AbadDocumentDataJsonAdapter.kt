/*
 * Converts AbadDocumentData to and from a JSON object with the keys documentVersion, text and
 * token. Each value goes through a Moshi adapter obtained once in the constructor. fromJson
 * collects values into nullable locals while walking the object and builds the data class only
 * after endObject, so key order in the input does not matter. toJson always writes all three keys
 * in a fixed order.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AbadDocumentDataJsonAdapter(moshi: Moshi) : JsonAdapter<AbadDocumentData>() {
    /**
     * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names
     * means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documentVersion", "text",
            "token")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "documentVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "token")

    public override fun toString(): String {
        // A capacity of 38 is the exact length of the result: 21 characters of prefix, 16 for the
        // class name and one closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("AbadDocumentData")
                .append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): AbadDocumentData {
        var documentVersion: Int? = null
        var text: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for documentVersion or text throws here at once. A key
                // that appears twice simply overwrites the earlier value.
                0 -> documentVersion = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("documentVersion", "documentVersion", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                // A JSON null and an absent key both leave token null, so the two cases cannot be
                // told apart after parsing.
                2 -> token = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AbadDocumentData(
                documentVersion = documentVersion ?: throw Util.missingProperty("documentVersion",
                        "documentVersion", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                token = token
        )
    }

    public override fun toJson(writer: JsonWriter, value: AbadDocumentData?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("documentVersion")
        intAdapter.toJson(writer, value.documentVersion)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
