/*
 * Converts LeadRequestRecipientData to and from a five-property JSON object. fromJson matches each
 * name against the options table and decodes it into a nullable local with one of three shared
 * delegates, then builds the data class once the object closes. toJson writes all five names in
 * the table's order. reason and selected are required: a JSON null for either fails at once with
 * its path, and a missing one fails after the object is read. The two encoded ids and emailAddress
 * stay null when they are absent or null.
 */
package com.galvedex.android.touring.models.leadrequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [LeadRequestRecipientData]: Moshi finds it by
 * name through the class's @JsonClass(generateAdapter = true). Non-null properties must be present
 * and not null, except those with a default, which keep it when absent.
 */
class LeadRequestRecipientDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeadRequestRecipientData>() {
    /**
     * The branch numbers in fromJson are these positions, from 0 for encodedAgentZuid through 4
     * for emailAddress, so the two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "encodedAgentZuid",
            "encodedPalZuid",
            "reason",
            "selected",
            "emailAddress",
        )

    /**
     * This adapter is used for encodedAgentZuid, encodedPalZuid and emailAddress.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "encodedAgentZuid")

    /**
     * This is the only non-null String delegate, and it is used just for reason.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    /**
     * This is a primitive boolean adapter, so selected must be true or false and never null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "selected")

    override fun fromJson(reader: JsonReader): LeadRequestRecipientData {
        var encodedAgentZuid: String? = null
        var encodedPalZuid: String? = null
        var reason: String? = null
        // selected is held boxed so that null can mean "not yet seen" until endObject.
        var selected: Boolean? = null
        var emailAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> encodedAgentZuid = nullableStringAdapter.fromJson(reader)
                1 -> encodedPalZuid = nullableStringAdapter.fromJson(reader)
                2 -> reason = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'reason' was null at ${reader.path}")
                3 -> selected = booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'selected' was null at ${reader.path}")
                4 -> emailAddress = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both required values are missing, the error reports reason, because it is checked
        // first.
        return LeadRequestRecipientData(
            encodedAgentZuid = encodedAgentZuid,
            encodedPalZuid = encodedPalZuid,
            reason = reason ?: throw JsonDataException("Required value 'reason' missing at ${reader.path}"),
            selected = selected ?: throw JsonDataException("Required value 'selected' missing at ${reader.path}"),
            emailAddress = emailAddress,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LeadRequestRecipientData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("encodedAgentZuid")
        nullableStringAdapter.toJson(writer, value_.encodedAgentZuid)
        writer.name("encodedPalZuid")
        nullableStringAdapter.toJson(writer, value_.encodedPalZuid)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("LeadRequestRecipientData").append(')')
        }
}
