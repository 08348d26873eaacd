/*
 * Converts AddMessageResponse to and from JSON with Moshi. fromJson collects four keys into
 * nullable locals, skips unknown keys, and then builds the response. response, success and
 * httpStatus are required and must be non-null, while error may be absent or null. There is no
 * defaults constructor, so every required key must be present. toJson writes all four keys in a
 * fixed order.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddMessageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddMessageResponse>() {
    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response", "success", "error",
            "httpStatus")

    private val nestedConversationAdapter: JsonAdapter<NestedConversation> =
            moshi.adapter(NestedConversation::class.java, emptySet(), "response")

    /**
     * success and httpStatus use primitive-type adapters; the ?: throw checks below turn any null
     * result into a JsonDataException that names the field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val nullableNestedErrorAdapter: JsonAdapter<NestedError?> =
            moshi.adapter(NestedError::class.java, emptySet(), "error")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "httpStatus")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AddMessageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AddMessageResponse {
        var response: NestedConversation? = null
        var success: Boolean? = null
        var error: NestedError? = null
        var httpStatus: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for response fails at once, unlike error below.
                0 -> response = nestedConversationAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("response", "response", reader)
                1 -> success = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("success", "success", reader)
                // Both an explicit null and an absent key give a null error.
                2 -> error = nullableNestedErrorAdapter.fromJson(reader)
                3 -> httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object has been read. For example,
        // {"response":{…},"success":true} fails on httpStatus with a missingProperty
        // JsonDataException.
        return AddMessageResponse(
            response = response ?: throw Util.missingProperty("response", "response", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader),
            error = error,
            httpStatus = httpStatus ?: throw Util.missingProperty("httpStatus", "httpStatus",
                    reader)
        )
    }

    /**
     * Null values are rejected here; callers wrap the adapter with nullSafe() to allow them.
     */
    override fun toJson(writer: JsonWriter, value_: AddMessageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        nestedConversationAdapter.toJson(writer, value_.response)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("error")
        nullableNestedErrorAdapter.toJson(writer, value_.error)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value_.httpStatus)
        writer.endObject()
    }
}
