/*
 * Converts LeadRequestQualifyingQuestionsData to and from a three-property JSON object. fromJson
 * reads names through the options table into nullable locals and builds the data class after the
 * object closes. toJson writes the same three names in table order. timelineToBuy is required and
 * may not be null. hasAgent and isBethAvailable accept true or false, and both JSON null and
 * absence leave them null.
 */
package com.galvedex.android.touring.models.leadrequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [LeadRequestQualifyingQuestionsData]: Moshi finds it by
 * name through the class's @JsonClass(generateAdapter = true). Non-null properties must be present
 * and not null, except those with a default, which keep it when absent.
 */
class LeadRequestQualifyingQuestionsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeadRequestQualifyingQuestionsData>() {
    /**
     * Indices 0 to 2 match the when branches in fromJson, so reordering here without renumbering
     * those branches would swap properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "timelineToBuy",
            "hasAgent",
            "isBethAvailable",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timelineToBuy")

    /**
     * The boxed Boolean type accepts JSON null, and this one adapter serves both optional flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAgent")

    override fun fromJson(reader: JsonReader): LeadRequestQualifyingQuestionsData {
        var timelineToBuy: String? = null
        var hasAgent: Boolean? = null
        var isBethAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name given twice keeps its last value, so {"hasAgent":true,"hasAgent":null} leaves
            // hasAgent null.
            when (reader.selectName(options)) {
                0 -> timelineToBuy = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'timelineToBuy' was null at ${reader.path}")
                1 -> hasAgent = nullableBooleanAdapter.fromJson(reader)
                2 -> isBethAvailable = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"hasAgent":true} is read through to endObject and only then fails, because
        // timelineToBuy never appeared.
        return LeadRequestQualifyingQuestionsData(
            timelineToBuy = timelineToBuy ?: throw JsonDataException("Required value 'timelineToBuy' missing at ${reader.path}"),
            hasAgent = hasAgent,
            isBethAvailable = isBethAvailable,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LeadRequestQualifyingQuestionsData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timelineToBuy")
        stringAdapter.toJson(writer, value_.timelineToBuy)
        writer.name("hasAgent")
        nullableBooleanAdapter.toJson(writer, value_.hasAgent)
        writer.name("isBethAvailable")
        nullableBooleanAdapter.toJson(writer, value_.isBethAvailable)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(").append("LeadRequestQualifyingQuestionsData").append(')')
        }
}
