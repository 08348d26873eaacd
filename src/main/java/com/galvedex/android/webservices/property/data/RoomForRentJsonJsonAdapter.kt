/*
 * Converts RoomForRentJson to and from a JSON object with a nested roommateDetails object, a
 * numeric roomArea and a roomAreaUnits string. The nested object is parsed and written by the
 * adapter Moshi supplies for RoommateDetailsJson, so this class only frames the outer object and
 * hands each value to its adapter. Construction fails if Moshi cannot supply any of the three
 * adapters. fromJson gathers fields in whatever order they arrive and builds the result after the
 * closing brace.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoomForRentJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomForRentJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("roommateDetails", "roomArea",
        "roomAreaUnits")

    private val nullableRoommateDetailsJsonAdapter: JsonAdapter<RoommateDetailsJson?> =
            moshi.adapter<RoommateDetailsJson?>(RoommateDetailsJson::class.java, emptySet(),
            "roommateDetails")

    /**
     * Reading through this adapter turns a whole-number area such as 12 into 12.0, and a null or
     * missing roomArea stays null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "roomArea")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "roomAreaUnits")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RoomForRentJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): RoomForRentJson {
        var _reader_roommateDetails: RoommateDetailsJson? = null
        var _reader_roomArea: Double? = null
        var _reader_roomAreaUnits: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _reader_roommateDetails = nullableRoommateDetailsJsonAdapter.fromJson(reader)
                1 -> _reader_roomArea = nullableDoubleAdapter.fromJson(reader)
                2 -> _reader_roomAreaUnits = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoomForRentJson(
            roommateDetails = _reader_roommateDetails,
            roomArea = _reader_roomArea,
            roomAreaUnits = _reader_roomAreaUnits
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RoomForRentJson?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order. Whether null values appear as explicit nulls depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("roommateDetails")
        nullableRoommateDetailsJsonAdapter.toJson(writer, value_.roommateDetails)
        writer.name("roomArea")
        nullableDoubleAdapter.toJson(writer, value_.roomArea)
        writer.name("roomAreaUnits")
        nullableStringAdapter.toJson(writer, value_.roomAreaUnits)
        writer.endObject()
    }
}
