/*
 * Reads and writes LeadRequestBodyData as a JSON object with seven named fields. fromJson accepts
 * the names in any order by matching each against a prebuilt options table. It holds each value in
 * a local, skips unknown names, and builds the object only after the closing brace, throwing
 * JsonDataException for a required field that is missing or null. toJson always writes all seven
 * fields in declaration order. Each nested type has its own adapter, fetched once from the Moshi
 * instance when the adapter is constructed.
 */
package com.galvedex.android.touring.models.leadrequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [LeadRequestBodyData]: Moshi finds it by
 * name through the class's @JsonClass(generateAdapter = true). Non-null properties must be present
 * and not null, except those with a default, which keep it when absent.
 */
class LeadRequestBodyDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeadRequestBodyData>() {
    /**
     * selectName returns a name's index in this list, and fromJson's when branches 0 to 6 depend
     * on that index, so the order here must match those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "authentication",
            "impression",
            "leadId",
            "property",
            "recipient",
            "sender",
            "isPrivateMode",
        )

    private val leadRequestAuthenticationDataAdapter: JsonAdapter<LeadRequestAuthenticationData> =
        moshi.adapter(LeadRequestAuthenticationData::class.java, emptySet(), "authentication")

    private val leadRequestImpressionDataAdapter: JsonAdapter<LeadRequestImpressionData> =
        moshi.adapter(LeadRequestImpressionData::class.java, emptySet(), "impression")

    /**
     * Shared String adapter; leadId is the only String field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "leadId")

    private val leadRequestPropertyDataAdapter: JsonAdapter<LeadRequestPropertyData> =
        moshi.adapter(LeadRequestPropertyData::class.java, emptySet(), "property")

    private val leadRequestRecipientDataAdapter: JsonAdapter<LeadRequestRecipientData> =
        moshi.adapter(LeadRequestRecipientData::class.java, emptySet(), "recipient")

    private val leadRequestSenderDataAdapter: JsonAdapter<LeadRequestSenderData> =
        moshi.adapter(LeadRequestSenderData::class.java, emptySet(), "sender")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPrivateMode")

    override fun fromJson(reader: JsonReader): LeadRequestBodyData {
        var authentication: LeadRequestAuthenticationData? = null
        var impression: LeadRequestImpressionData? = null
        var leadId: String? = null
        var property: LeadRequestPropertyData? = null
        var recipient: LeadRequestRecipientData? = null
        var sender: LeadRequestSenderData? = null
        // Starts at false, matching the data class default, so an absent isPrivateMode stays false
        // and, unlike the other fields, needs no missing-value check.
        var isPrivateMode: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a non-null field fails here with its path, instead of
                // being treated as an absent field.
                0 -> authentication = leadRequestAuthenticationDataAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'authentication' was null at ${reader.path}")
                1 -> impression = leadRequestImpressionDataAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'impression' was null at ${reader.path}")
                2 -> leadId = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'leadId' was null at ${reader.path}")
                3 -> property = leadRequestPropertyDataAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'property' was null at ${reader.path}")
                4 -> recipient = leadRequestRecipientDataAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'recipient' was null at ${reader.path}")
                5 -> sender = leadRequestSenderDataAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'sender' was null at ${reader.path}")
                // isPrivateMode may be absent, but if present it must be true or false; a null is
                // rejected.
                6 -> isPrivateMode = booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'isPrivateMode' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned; for
                    // example, an extra "source": {"a": 1} is passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field still null here was absent from the JSON, and the first one in this
        // order is reported; for example, a body missing both authentication and impression
        // reports authentication.
        return LeadRequestBodyData(
            authentication = authentication ?: throw JsonDataException("Required value 'authentication' missing at ${reader.path}"),
            impression = impression ?: throw JsonDataException("Required value 'impression' missing at ${reader.path}"),
            leadId = leadId ?: throw JsonDataException("Required value 'leadId' missing at ${reader.path}"),
            property = property ?: throw JsonDataException("Required value 'property' missing at ${reader.path}"),
            recipient = recipient ?: throw JsonDataException("Required value 'recipient' missing at ${reader.path}"),
            sender = sender ?: throw JsonDataException("Required value 'sender' missing at ${reader.path}"),
            isPrivateMode = isPrivateMode,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LeadRequestBodyData?,
    ) {
        // The adapter never writes null itself; wrapping it with nullSafe() lets a null be written
        // as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including isPrivateMode when it is false, so a round trip keeps
        // every value.
        writer.beginObject()
        writer.name("authentication")
        leadRequestAuthenticationDataAdapter.toJson(writer, value_.authentication)
        writer.name("impression")
        leadRequestImpressionDataAdapter.toJson(writer, value_.impression)
        writer.name("leadId")
        stringAdapter.toJson(writer, value_.leadId)
        writer.name("property")
        leadRequestPropertyDataAdapter.toJson(writer, value_.property)
        writer.name("recipient")
        leadRequestRecipientDataAdapter.toJson(writer, value_.recipient)
        writer.name("sender")
        leadRequestSenderDataAdapter.toJson(writer, value_.sender)
        writer.name("isPrivateMode")
        booleanAdapter.toJson(writer, value_.isPrivateMode)
        writer.endObject()
    }

    /**
     * The result, "GeneratedJsonAdapter(LeadRequestBodyData)", is exactly 41 characters, so the
     * builder never has to grow.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("LeadRequestBodyData").append(')')
        }
}
