/*
 * Converts LeadRequestImpressionData to and from a JSON object with nine named properties. When
 * reading, it matches each name against the options table, decodes the value with one of three
 * shared delegate adapters, and holds it in a local until the object closes; only then does it
 * build the data class. When writing, it emits all nine names in the same fixed order through the
 * same delegates. An explicit JSON null for contactFormLocation or experienceName fails at once,
 * while their absence fails only when the object is built.
 */
package com.galvedex.android.touring.models.leadrequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [LeadRequestImpressionData]: Moshi finds it by
 * name through the class's @JsonClass(generateAdapter = true). Non-null properties must be present
 * and not null, except those with a default, which keep it when absent.
 */
class LeadRequestImpressionDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeadRequestImpressionData>() {
    /**
     * The order here is the contract with the when branches in fromJson. selectName returns the
     * position of the matched name, so inserting or reordering a name without renumbering the
     * branches would store values in the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "agentPosition",
            "contactFormLocation",
            "contactFormVariant",
            "experienceName",
            "impressionId",
            "contactSubType",
            "leadSource",
            "tourTypeAvailableEnumValue",
            "productType",
        )

    /**
     * The boxed Integer type is requested so that a JSON null decodes to null; a primitive int
     * adapter would reject it. A number that does not fit exactly in an Int, such as 2147483648 or
     * 1.5, is rejected by the reader.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "agentPosition")

    /**
     * One instance serves both non-null String properties, contactFormLocation and experienceName.
     * The name passed is only the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contactFormLocation")

    /**
     * This is the same request as stringAdapter, and only the declared nullability differs. Its
     * results are therefore stored without a null check in each of the six optional String
     * properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contactFormVariant")

    /**
     * Every local starts at null, so after the loop null means "absent" for the two required
     * fields and "absent or explicit null" for the rest. A name that appears twice keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): LeadRequestImpressionData {
        var agentPosition: Int? = null
        var contactFormLocation: String? = null
        var contactFormVariant: String? = null
        var experienceName: String? = null
        var impressionId: String? = null
        var contactSubType: String? = null
        var leadSource: String? = null
        var tourTypeAvailableEnumValue: String? = null
        var productType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> agentPosition = nullableIntAdapter.fromJson(reader)
                // An explicit null is rejected here, before the rest of the object is read, with
                // the current path such as $.contactFormLocation.
                1 -> contactFormLocation = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'contactFormLocation' was null at ${reader.path}")
                2 -> contactFormVariant = nullableStringAdapter.fromJson(reader)
                3 -> experienceName = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'experienceName' was null at ${reader.path}")
                4 -> impressionId = nullableStringAdapter.fromJson(reader)
                5 -> contactSubType = nullableStringAdapter.fromJson(reader)
                6 -> leadSource = nullableStringAdapter.fromJson(reader)
                7 -> tourTypeAvailableEnumValue = nullableStringAdapter.fromJson(reader)
                8 -> productType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must consume it
                    // before skipValue drops the value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only at this point. For example, {"experienceName":"x"} is
        // read to the end and then fails because contactFormLocation is missing. When both are
        // missing, contactFormLocation is reported because it is checked first.
        return LeadRequestImpressionData(
            agentPosition = agentPosition,
            contactFormLocation = contactFormLocation ?: throw JsonDataException("Required value 'contactFormLocation' missing at ${reader.path}"),
            contactFormVariant = contactFormVariant,
            experienceName = experienceName ?: throw JsonDataException("Required value 'experienceName' missing at ${reader.path}"),
            impressionId = impressionId,
            contactSubType = contactSubType,
            leadSource = leadSource,
            tourTypeAvailableEnumValue = tourTypeAvailableEnumValue,
            productType = productType,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LeadRequestImpressionData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agentPosition")
        // Null-valued properties go through their delegate, which writes a JSON null. The writer's
        // serializeNulls setting decides whether the name and the null appear or are both dropped.
        nullableIntAdapter.toJson(writer, value_.agentPosition)
        writer.name("contactFormLocation")
        stringAdapter.toJson(writer, value_.contactFormLocation)
        writer.name("contactFormVariant")
        nullableStringAdapter.toJson(writer, value_.contactFormVariant)
        writer.name("experienceName")
        stringAdapter.toJson(writer, value_.experienceName)
        writer.name("impressionId")
        nullableStringAdapter.toJson(writer, value_.impressionId)
        writer.name("contactSubType")
        nullableStringAdapter.toJson(writer, value_.contactSubType)
        writer.name("leadSource")
        nullableStringAdapter.toJson(writer, value_.leadSource)
        writer.name("tourTypeAvailableEnumValue")
        nullableStringAdapter.toJson(writer, value_.tourTypeAvailableEnumValue)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.endObject()
    }

    /**
     * The capacity of 47 is exact: 21 characters of prefix, 25 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("LeadRequestImpressionData").append(')')
        }
}
