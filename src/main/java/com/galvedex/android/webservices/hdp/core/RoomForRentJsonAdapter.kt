/*
 * Converts RoomForRent to and from a JSON object holding a poster string and four nested objects.
 * The RoomDetails, RoommateDetails, RoommateRequirements and LeaseDetails adapters are looked up
 * from Moshi once, at construction. In fromJson, each nested object goes to its own adapter, which
 * reads it completely before control returns to this loop. toJson mirrors that, writing the five
 * keys in options order and delegating the nested values.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class RoomForRentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomForRent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("postedBy", "roomDetails",
            "roommateDetails", "roommateRequirements", "leaseDetails")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "postedBy")

    /**
     * The lookup runs in the constructor, so a type that Moshi cannot adapt makes construction
     * fail rather than the first read.
     */
    private val nullableRoomDetailsAdapter: JsonAdapter<RoomDetails?> =
            moshi.adapter<RoomDetails?>(RoomDetails::class.java, emptySet(), "roomDetails")

    private val nullableRoommateDetailsAdapter: JsonAdapter<RoommateDetails?> =
            moshi.adapter<RoommateDetails?>(RoommateDetails::class.java, emptySet(), "roommateDetails")

    private val nullableRoommateRequirementsAdapter: JsonAdapter<RoommateRequirements?> =
            moshi.adapter<RoommateRequirements?>(RoommateRequirements::class.java, emptySet(),
            "roommateRequirements")

    private val nullableLeaseDetailsAdapter: JsonAdapter<LeaseDetails?> =
            moshi.adapter<LeaseDetails?>(LeaseDetails::class.java, emptySet(), "leaseDetails")

    /**
     * The capacity is 33: 21 for the prefix, 11 for RoomForRent and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RoomForRent").append(')') }

    override fun fromJson(reader: JsonReader): RoomForRent {
        var postedBy: String? = null
        var roomDetails: RoomDetails? = null
        var roommateDetails: RoommateDetails? = null
        var roommateRequirements: RoommateRequirements? = null
        var leaseDetails: LeaseDetails? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each nested adapter consumes its whole value, including a JSON null, which leaves
            // the reader on the next name. Example:
            // {"postedBy":"owner","extra":[1],"leaseDetails":null} sets postedBy to owner, skips
            // extra together with its array, and leaves all four nested fields null.
            when (reader.selectName(this.options)) {
                0 ->
                    postedBy = this.nullableStringAdapter.fromJson(reader)
                1 ->
                    roomDetails = this.nullableRoomDetailsAdapter.fromJson(reader)
                2 ->
                    roommateDetails = this.nullableRoommateDetailsAdapter.fromJson(reader)
                3 ->
                    roommateRequirements = this.nullableRoommateRequirementsAdapter.fromJson(reader)
                4 ->
                    leaseDetails = this.nullableLeaseDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires the closing brace to come next, and RoomForRent is built only after
        // the whole object has been read, so a failure in a nested adapter produces no partial
        // result.
        reader.endObject()
        return RoomForRent(
            postedBy = postedBy,
            roomDetails = roomDetails,
            roommateDetails = roommateDetails,
            roommateRequirements = roommateRequirements,
            leaseDetails = leaseDetails,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoomForRent?) {
        // Only the top-level value is rejected when null; null nested fields are passed on to
        // their nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postedBy")
        this.nullableStringAdapter.toJson(writer, value_.postedBy)
        writer.name("roomDetails")
        this.nullableRoomDetailsAdapter.toJson(writer, value_.roomDetails)
        writer.name("roommateDetails")
        this.nullableRoommateDetailsAdapter.toJson(writer, value_.roommateDetails)
        writer.name("roommateRequirements")
        this.nullableRoommateRequirementsAdapter.toJson(writer, value_.roommateRequirements)
        writer.name("leaseDetails")
        this.nullableLeaseDetailsAdapter.toJson(writer, value_.leaseDetails)
        writer.endObject()
    }
}
