/*
 * Maps ConversationStatus to and from a JSON object holding two required booleans, isArchived and
 * isSpam. Unknown keys are skipped. A missing or null value for either key fails with a
 * JsonDataException, so nothing is defaulted. toJson writes both keys in that order.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ConversationStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConversationStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isArchived", "isSpam")

    /**
     * This one primitive Boolean adapter serves both isArchived and isSpam.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isArchived")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ConversationStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): ConversationStatus {
        var isArchived: Boolean? = null
        var isSpam: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws unexpectedNull naming the field, rather than leaving the
                // local null.
                0 -> isArchived = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isArchived", "isArchived", reader)
                1 -> isSpam = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSpam",
                        "isSpam", reader)
            }
        }
        reader.endObject()
        // Presence is checked after endObject. For example, {"isArchived":true} reads cleanly and
        // then throws missingProperty for isSpam.
        return ConversationStatus(
            isArchived = isArchived ?: throw Util.missingProperty("isArchived", "isArchived",
                    reader),
            isSpam = isSpam ?: throw Util.missingProperty("isSpam", "isSpam", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConversationStatus?) {
        // Null values are rejected here; callers wrap the adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isArchived")
        booleanAdapter.toJson(writer, value_.isArchived)
        writer.name("isSpam")
        booleanAdapter.toJson(writer, value_.isSpam)
        writer.endObject()
    }
}
