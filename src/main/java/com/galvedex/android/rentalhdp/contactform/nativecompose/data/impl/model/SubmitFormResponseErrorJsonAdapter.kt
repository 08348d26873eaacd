/*
 * Reads and writes SubmitFormResponseError as a JSON object with the keys code, type and message.
 * Each value is decoded through an Int or String adapter taken from Moshi when this adapter is
 * built. Absent keys leave their property null and unknown keys are skipped, while toJson always
 * writes all three keys in that order.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubmitFormResponseErrorJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitFormResponseError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "type", "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    /**
     * Shared by type and message, which both go through this single String adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * 45 = a 21-character prefix + 23 for SubmitFormResponseError + 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(45).append("GeneratedJsonAdapter(").append("SubmitFormResponseError").append(')').toString()

    override fun fromJson(reader: JsonReader): SubmitFormResponseError {
        var code: Int? = null
        var type: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside options return -1. Skipping both the name and the value keeps
                    // reading in step with the stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubmitFormResponseError(
            code = code,
            type = type,
            message = message,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubmitFormResponseError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
