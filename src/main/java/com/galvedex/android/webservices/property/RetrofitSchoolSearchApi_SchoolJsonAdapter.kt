/*
 * Converts a School search result to and from JSON. It has seven required fields (schoolId,
 * schoolName, latitude, longitude, schoolType, link, grades) and two optional ones (gsRating,
 * attendanceZoneIds). fromJson reads keys in any order into nullable locals, matches names against
 * options, and after endObject checks that every required field was found. One adapter per value
 * type is created up front and shared by all fields of that type. toJson writes all nine names in
 * a fixed order.
 */
package com.galvedex.android.webservices.property

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class RetrofitSchoolSearchApi_SchoolJsonAdapter (
    moshi: Moshi,
) : JsonAdapter<RetrofitSchoolSearchApi.School>() {
    /**
     * selectName returns the index of the matching name in this list, or -1 if none matches, so
     * reordering these strings means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("schoolId",
            "schoolName",
            "latitude",
            "longitude",
            "schoolType",
            "link",
            "grades",
            "gsRating",
            "attendanceZoneIds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "schoolId")

    /**
     * Shared by schoolName, schoolType, link and grades.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "schoolName")

    /**
     * Shared by latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "latitude")

    /**
     * Uses the boxed Int type so that a JSON null or an absent gsRating can be held as null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "gsRating")

    /**
     * The list elements are boxed Ints too, so both the list and any entry in it may be null.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "attendanceZoneIds")

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("RetrofitSchoolSearchApi.School").append(')')
        }
    }

    /**
     * Each local stays null until its key is read. If a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): RetrofitSchoolSearchApi.School {
        var schoolId: Int? = null
        var schoolName: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var schoolType: String? = null
        var link: String? = null
        var grades: String? = null
        var gsRating: Int? = null
        var attendanceZoneIds: List<Int?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required field, an explicit JSON null fails at once through
                // unexpectedNull, which names the field.
                0 -> schoolId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schoolId",
                        "schoolId", reader)
                1 -> schoolName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schoolName",
                        "schoolName", reader)
                2 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                        "latitude", reader)
                3 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                        "longitude", reader)
                4 -> schoolType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schoolType",
                        "schoolType", reader)
                5 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
                        reader)
                6 -> grades = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grades",
                        "grades", reader)
                // The optional fields accept null, so they need no check.
                7 -> gsRating = nullableIntAdapter.fromJson(reader)
                8 -> attendanceZoneIds = nullableListOfIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread, so skipValue consumes it,
                    // including any nested object or array, before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be checked here, after the whole object is read, because keys may
        // arrive in any order. For example, an object without "link" fails with missingProperty
        // even if everything else is valid, while an object without gsRating yields null for it.
        return RetrofitSchoolSearchApi.School(
            schoolId = schoolId ?: throw Util.missingProperty("schoolId", "schoolId", reader),
            schoolName = schoolName ?: throw Util.missingProperty("schoolName", "schoolName",
                    reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            schoolType = schoolType ?: throw Util.missingProperty("schoolType", "schoolType",
                    reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            grades = grades ?: throw Util.missingProperty("grades", "grades", reader),
            gsRating = gsRating,
            attendanceZoneIds = attendanceZoneIds
        )
    }

    /**
     * Writes every field, passing a null gsRating or attendanceZoneIds to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: RetrofitSchoolSearchApi.School?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schoolId")
        intAdapter.toJson(writer, value_.schoolId)
        writer.name("schoolName")
        stringAdapter.toJson(writer, value_.schoolName)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("schoolType")
        stringAdapter.toJson(writer, value_.schoolType)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("grades")
        stringAdapter.toJson(writer, value_.grades)
        writer.name("gsRating")
        nullableIntAdapter.toJson(writer, value_.gsRating)
        writer.name("attendanceZoneIds")
        nullableListOfIntAdapter.toJson(writer, value_.attendanceZoneIds)
        writer.endObject()
    }
}
