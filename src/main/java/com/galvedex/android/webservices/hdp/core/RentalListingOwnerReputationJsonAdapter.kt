/*
 * Converts RentalListingOwnerReputation to and from a JSON object with two optional integer keys,
 * contactCount and applicationCount. Reading walks the object's names, matches each against the
 * options table by index and hands each value to one shared Int? adapter. Writing emits both keys
 * in a fixed order through that same adapter. Absent or unknown keys leave their fields null, so
 * an empty object yields two null counts.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class RentalListingOwnerReputationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RentalListingOwnerReputation>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is contactCount and 1 is
     * applicationCount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contactCount",
            "applicationCount")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "contactCount")

    /**
     * Capacity 50 is the exact length of the result: 21 for the prefix, 28 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RentalListingOwnerReputation").append(')') }

    override fun fromJson(reader: JsonReader): RentalListingOwnerReputation {
        var contactCount: Int? = null
        var applicationCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    contactCount = this.nullableIntAdapter.fromJson(reader)
                1 ->
                    applicationCount = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RentalListingOwnerReputation(
            contactCount = contactCount,
            applicationCount = applicationCount,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RentalListingOwnerReputation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactCount")
        this.nullableIntAdapter.toJson(writer, value_.contactCount)
        writer.name("applicationCount")
        this.nullableIntAdapter.toJson(writer, value_.applicationCount)
        writer.endObject()
    }
}
