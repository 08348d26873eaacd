/*
 * Maps AbadSeenData to and from a JSON object with the keys documentVersion and hasSeenAbad, each
 * handled by its own Moshi adapter obtained in the constructor. fromJson gathers both values in
 * nullable locals as keys arrive in any order, skips unknown keys, and builds the object after
 * endObject. Both fields are required and must not be null. toJson writes the two keys in a fixed
 * order.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AbadSeenDataJsonAdapter(moshi: Moshi) : JsonAdapter<AbadSeenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("documentVersion", "hasSeenAbad")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "documentVersion")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasSeenAbad")

    public override fun toString(): String {
        // 34 equals the string length: 21 prefix characters, 12 for the class name and the closing
        // parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("AbadSeenData")
                .append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): AbadSeenData {
        var documentVersion: Int? = null
        var hasSeenAbad: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by position in options and -1 for any other key. For
            // example, {"documentVersion":3,"extra":1,"hasSeenAbad":true} yields version 3 and
            // true.
            when (reader.selectName(options)) {
                0 -> documentVersion = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("documentVersion", "documentVersion", reader)
                1 -> hasSeenAbad = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasSeenAbad", "hasSeenAbad", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty instead of
        // falling back to a default.
        return AbadSeenData(
                documentVersion = documentVersion ?: throw
                        Util.missingProperty("documentVersion", "documentVersion", reader),
                hasSeenAbad = hasSeenAbad ?: throw Util.missingProperty("hasSeenAbad", "hasSeenAbad", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AbadSeenData?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("documentVersion")
        intAdapter.toJson(writer, value.documentVersion)
        writer.name("hasSeenAbad")
        booleanAdapter.toJson(writer, value.hasSeenAbad)
        writer.endObject()
    }
}
