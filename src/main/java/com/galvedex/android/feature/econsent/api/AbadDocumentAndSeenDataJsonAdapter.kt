/*
 * Converts AbadDocumentAndSeenData to and from a JSON object with four keys. The Int, Boolean,
 * String and nullable String child adapters come from the Moshi instance. token uses the nullable
 * adapter because it is the only optional field. fromJson gathers values into nullable locals,
 * then checks for missing required fields after the object ends. toJson writes all four keys in a
 * fixed order.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AbadDocumentAndSeenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AbadDocumentAndSeenData>() {
    /**
     * The positions map to the when branches in fromJson: 0 is documentVersion, 1 is hasSeenAbad,
     * 2 is text and 3 is token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documentVersion", "hasSeenAbad", "text", "token")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "documentVersion")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "hasSeenAbad")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "text")

    /**
     * This uses the same String type as stringAdapter, but it is typed to allow null, so a JSON
     * null token is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "token")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"AbadDocumentAndSeenData"})"
    }

    override fun fromJson(reader: JsonReader): AbadDocumentAndSeenData {
        var documentVersion: Int? = null
        var hasSeenAbad: Boolean? = null
        var text: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields reject an explicit JSON null immediately, while an absent key is
                // reported only after endObject.
                0 -> documentVersion = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("documentVersion", "documentVersion", reader)
                1 -> hasSeenAbad = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasSeenAbad", "hasSeenAbad", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("text", "text", reader)
                // There is no null check here, so a null or absent token stays null, which the
                // constructor allows.
                3 -> token = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AbadDocumentAndSeenData(
                    documentVersion = documentVersion ?: throw
                        Util.missingProperty("documentVersion", "documentVersion", reader),
                    hasSeenAbad = hasSeenAbad ?:
                        throw Util.missingProperty("hasSeenAbad", "hasSeenAbad", reader),
                    text = text ?: throw Util.missingProperty("text", "text", reader),
                    token = token
                )
    }

    override fun toJson(writer: JsonWriter, `value`: AbadDocumentAndSeenData?) {
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentVersion")
        intAdapter.toJson(writer, `value`.documentVersion)
        writer.name("hasSeenAbad")
        booleanAdapter.toJson(writer, `value`.hasSeenAbad)
        writer.name("text")
        stringAdapter.toJson(writer, `value`.text)
        writer.name("token")
        // A null token goes to the nullable adapter. With the writer's serializeNulls off, Moshi
        // then drops the token key from the output.
        nullableStringAdapter.toJson(writer, `value`.token)
        writer.endObject()
    }
}
