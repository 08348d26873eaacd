/*
 * Reads and writes SchoolDistrictDetails with Moshi. fromJson collects the two known keys in any
 * order, skips any others, and checks the required id only after the object ends. toJson writes
 * the id and then the zone.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RetrofitSchoolDetailsApi_SchoolDistrictDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RetrofitSchoolDetailsApi.SchoolDistrictDetails>() {
    /**
     * The order of these names gives the indexes in fromJson's when: 0 is the id and 1 is the
     * zone.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("schoolDistrictId", "attendanceZoneArea")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "schoolDistrictId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "attendanceZoneArea")

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("RetrofitSchoolDetailsApi.SchoolDistrictDetails").append(')') }

    override fun fromJson(reader: JsonReader): RetrofitSchoolDetailsApi.SchoolDistrictDetails {
        var schoolDistrictId: Int? = null
        var attendanceZoneArea: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds null fails here, and unexpectedNull names the
                // property.
                0 -> schoolDistrictId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("schoolDistrictId", "schoolDistrictId", reader)
                1 -> attendanceZoneArea = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next selectName would read it as a
                    // name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the object is built, leaving the reader after this
        // object.
        reader.endObject()
        // A key never seen leaves the id null, which throws missingProperty. For example,
        // {"attendanceZoneArea":"x"} fails, while {"schoolDistrictId":7} gives id 7 and a null
        // zone.
        return RetrofitSchoolDetailsApi.SchoolDistrictDetails(
            schoolDistrictId = schoolDistrictId ?: throw Util.missingProperty("schoolDistrictId", "schoolDistrictId", reader),
            attendanceZoneArea = attendanceZoneArea
        )
    }

    override fun toJson(writer: JsonWriter, value_: RetrofitSchoolDetailsApi.SchoolDistrictDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schoolDistrictId")
        intAdapter.toJson(writer, value_.schoolDistrictId)
        writer.name("attendanceZoneArea")
        nullableStringAdapter.toJson(writer, value_.attendanceZoneArea)
        writer.endObject()
    }
}
