/*
 * Converts LeadRequestSenderData to and from a JSON object with Moshi. The constructor obtains one
 * delegate adapter per property type from the given Moshi, and both fromJson and toJson pass every
 * value through those delegates. fromJson matches each key against a fixed options table by
 * position, keeps the value in a local variable and builds the data object only after the closing
 * brace. toJson writes all fifteen keys in the same order as the table. The options order, the
 * when branch numbers, the constructor arguments and the toJson calls must be kept in step
 * whenever a property is added or moved.
 */
package com.galvedex.android.touring.models.leadrequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance must be able to supply adapters for the nested lead request types; every
 * lookup runs once, while this adapter is being constructed.
 */
class LeadRequestSenderDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeadRequestSenderData>() {
    /**
     * A name's position here is its branch number in fromJson: for example, "isDelay" sits at
     * position 5 and is handled by branch 5. Inserting a name shifts every later index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bethId",
            "copyContactInfoFromLeadId",
            "delayReason",
            "emailAddress",
            "hasSeenPAZHLQuestionnaire",
            "isDelay",
            "message",
            "name",
            "phoneNumber",
            "prefersVirtualTour",
            "qualifyingQuestions",
            "requestedTourDatetime",
            "requestedTours",
            "wantsOtherAgent",
            "financingCheckboxData",
        )

    /**
     * One adapter serves all eight String properties; the "bethId" label only names the field in
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bethId")

    /**
     * javaObjectType requests the boxed Boolean so that null can be carried. The same adapter is
     * shared by the four Boolean properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasSeenPAZHLQuestionnaire")

    private val nullableLeadRequestQualifyingQuestionsDataAdapter: JsonAdapter<LeadRequestQualifyingQuestionsData?> =
        moshi.adapter(LeadRequestQualifyingQuestionsData::class.java, emptySet(), "qualifyingQuestions")

    /**
     * The parameterized type keeps the element type, so Moshi chooses an adapter that reads each
     * list item as LeadRequestRequestedTourData.
     */
    private val nullableListOfLeadRequestRequestedTourDataAdapter: JsonAdapter<List<LeadRequestRequestedTourData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LeadRequestRequestedTourData::class.java,
            ),
            emptySet(),
            "requestedTours",
        )

    private val nullableLeadRequestFinancingCheckboxDataAdapter: JsonAdapter<LeadRequestFinancingCheckboxData?> =
        moshi.adapter(LeadRequestFinancingCheckboxData::class.java, emptySet(), "financingCheckboxData")

    override fun fromJson(reader: JsonReader): LeadRequestSenderData {
        // A key missing from the JSON leaves its local at null, and the built object then carries
        // null for that property.
        var bethId: String? = null
        var copyContactInfoFromLeadId: String? = null
        var delayReason: String? = null
        var emailAddress: String? = null
        var hasSeenPAZHLQuestionnaire: Boolean? = null
        var isDelay: Boolean? = null
        var message: String? = null
        var name: String? = null
        var phoneNumber: String? = null
        var prefersVirtualTour: Boolean? = null
        var qualifyingQuestions: LeadRequestQualifyingQuestionsData? = null
        var requestedTourDatetime: String? = null
        var requestedTours: List<LeadRequestRequestedTourData>? = null
        var wantsOtherAgent: Boolean? = null
        var financingCheckboxData: LeadRequestFinancingCheckboxData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch just reassigns its local, so when a key appears twice, the later value
            // wins.
            when (reader.selectName(options)) {
                0 -> bethId = nullableStringAdapter.fromJson(reader)
                1 -> copyContactInfoFromLeadId = nullableStringAdapter.fromJson(reader)
                2 -> delayReason = nullableStringAdapter.fromJson(reader)
                3 -> emailAddress = nullableStringAdapter.fromJson(reader)
                4 -> hasSeenPAZHLQuestionnaire = nullableBooleanAdapter.fromJson(reader)
                5 -> isDelay = nullableBooleanAdapter.fromJson(reader)
                6 -> message = nullableStringAdapter.fromJson(reader)
                7 -> name = nullableStringAdapter.fromJson(reader)
                8 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                9 -> prefersVirtualTour = nullableBooleanAdapter.fromJson(reader)
                10 -> qualifyingQuestions = nullableLeadRequestQualifyingQuestionsDataAdapter.fromJson(reader)
                11 -> requestedTourDatetime = nullableStringAdapter.fromJson(reader)
                12 -> requestedTours = nullableListOfLeadRequestRequestedTourDataAdapter.fromJson(reader)
                13 -> wantsOtherAgent = nullableBooleanAdapter.fromJson(reader)
                14 -> financingCheckboxData = nullableLeadRequestFinancingCheckboxDataAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject has succeeded, so input whose object is not
        // properly closed throws before any instance exists.
        return LeadRequestSenderData(
            bethId = bethId,
            copyContactInfoFromLeadId = copyContactInfoFromLeadId,
            delayReason = delayReason,
            emailAddress = emailAddress,
            hasSeenPAZHLQuestionnaire = hasSeenPAZHLQuestionnaire,
            isDelay = isDelay,
            message = message,
            name = name,
            phoneNumber = phoneNumber,
            prefersVirtualTour = prefersVirtualTour,
            qualifyingQuestions = qualifyingQuestions,
            requestedTourDatetime = requestedTourDatetime,
            requestedTours = requestedTours,
            wantsOtherAgent = wantsOtherAgent,
            financingCheckboxData = financingCheckboxData,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LeadRequestSenderData?,
    ) {
        // A null top-level value is rejected here; wrapping the adapter in nullSafe() deals with
        // null before this method is called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether that pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bethId")
        nullableStringAdapter.toJson(writer, value_.bethId)
        writer.name("copyContactInfoFromLeadId")
        nullableStringAdapter.toJson(writer, value_.copyContactInfoFromLeadId)
        writer.name("delayReason")
        nullableStringAdapter.toJson(writer, value_.delayReason)
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.name("hasSeenPAZHLQuestionnaire")
        nullableBooleanAdapter.toJson(writer, value_.hasSeenPAZHLQuestionnaire)
        writer.name("isDelay")
        nullableBooleanAdapter.toJson(writer, value_.isDelay)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("prefersVirtualTour")
        nullableBooleanAdapter.toJson(writer, value_.prefersVirtualTour)
        writer.name("qualifyingQuestions")
        nullableLeadRequestQualifyingQuestionsDataAdapter.toJson(writer, value_.qualifyingQuestions)
        writer.name("requestedTourDatetime")
        nullableStringAdapter.toJson(writer, value_.requestedTourDatetime)
        writer.name("requestedTours")
        nullableListOfLeadRequestRequestedTourDataAdapter.toJson(writer, value_.requestedTours)
        writer.name("wantsOtherAgent")
        nullableBooleanAdapter.toJson(writer, value_.wantsOtherAgent)
        writer.name("financingCheckboxData")
        nullableLeadRequestFinancingCheckboxDataAdapter.toJson(writer, value_.financingCheckboxData)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 21 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("LeadRequestSenderData").append(')')
        }
}
