/*
 * Converts SchoolDetailsDetails to and from JSON with Moshi. fromJson walks the object once,
 * matching each key by its index in options to a local variable, then builds the object and throws
 * if any required field was absent. toJson writes all ten fields back in a fixed order. Both
 * directions share per-type adapters looked up from the Moshi instance at construction, so one
 * adapter serves every field of the same type. Only attendanceZoneArea, grades and gsRating may be
 * null.
 */
package com.galvedex.android.webservices.property

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A Moshi JSON adapter for [RetrofitSchoolDetailsApi.SchoolDetailsDetails].
 */
class RetrofitSchoolDetailsApi_SchoolDetailsDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RetrofitSchoolDetailsApi.SchoolDetailsDetails>() {
    init {
        // Kotlin runs this block before the property initializers below because they follow it in
        // declaration order, so this call happens on every construction before any adapter lookup.
        ReaperInternal.logMethodEntry(613862349496962147L);
    }

    /**
     * The order of these names fixes the indices that selectName returns, 0 for schoolId through 9
     * for gsRating; reordering them would mismatch the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("schoolId", "attendanceZoneArea",
            "schoolName", "latitude", "longitude", "schoolType", "schoolLevels", "link", "grades",
            "gsRating")

    /**
     * Looked up with the primitive int type for the required schoolId, while gsRating uses the
     * boxed type through nullableIntAdapter so that it can hold null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "schoolId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "attendanceZoneArea")

    /**
     * Shared by schoolName and link, which are both required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "schoolName")

    /**
     * Shared by latitude and longitude, which are both required.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
            emptySet(), "latitude")

    private val mobileSchoolTypeAdapter: JsonAdapter<RetrofitSchoolDetailsApi.MobileSchoolType> =
            moshi.adapter<RetrofitSchoolDetailsApi.MobileSchoolType>(RetrofitSchoolDetailsApi.MobileSchoolType::class.java,
            emptySet(), "schoolType")

    private val listOfMobileSchoolLevelAdapter: JsonAdapter<List<RetrofitSchoolDetailsApi.MobileSchoolLevel>> =
            moshi.adapter<List<RetrofitSchoolDetailsApi.MobileSchoolLevel>>(Types.newParameterizedType(List::class.java,
            RetrofitSchoolDetailsApi.MobileSchoolLevel::class.java), emptySet(), "schoolLevels")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "gsRating")

    /**
     * The capacity 67 is exactly the length of the string built here.
     */
    override fun toString(): String = buildString(67) {
            append("GeneratedJsonAdapter(").append("RetrofitSchoolDetailsApi.SchoolDetailsDetails").append(')')
        }

    /**
     * Every local starts as null so that a key that never appears can be told apart from one that
     * did; a repeated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): RetrofitSchoolDetailsApi.SchoolDetailsDetails {
        var schoolId: Int? = null
        var attendanceZoneArea: String? = null
        var schoolName: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var schoolType: RetrofitSchoolDetailsApi.MobileSchoolType? = null
        var schoolLevels: List<RetrofitSchoolDetailsApi.MobileSchoolLevel>? = null
        var link: String? = null
        var grades: String? = null
        var gsRating: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required field, a null result from its adapter throws unexpectedNull at
                // once, naming the field, instead of waiting for the final check.
                0 -> schoolId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("schoolId", "schoolId", reader)
                // Nullable fields take whatever the adapter returns, including null, without
                // error.
                1 -> attendanceZoneArea = nullableStringAdapter.fromJson(reader)
                2 -> schoolName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("schoolName", "schoolName", reader)
                3 -> latitude = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("latitude", "latitude", reader)
                4 -> longitude = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("longitude", "longitude", reader)
                5 -> schoolType = mobileSchoolTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("schoolType", "schoolType", reader)
                6 -> schoolLevels = listOfMobileSchoolLevelAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("schoolLevels", "schoolLevels", reader)
                7 -> link = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("link", "link", reader)
                8 -> grades = nullableStringAdapter.fromJson(reader)
                9 -> gsRating = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped to leave the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null here never appeared in the JSON. For example, an object with
        // every key except link throws missingProperty for link, while missing grades or gsRating
        // simply leave them null.
        return RetrofitSchoolDetailsApi.SchoolDetailsDetails(
            schoolId = schoolId ?: throw Util.missingProperty("schoolId", "schoolId", reader),
            attendanceZoneArea = attendanceZoneArea,
            schoolName = schoolName ?: throw Util.missingProperty("schoolName", "schoolName",
                    reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            schoolType = schoolType ?: throw Util.missingProperty("schoolType", "schoolType",
                    reader),
            schoolLevels = schoolLevels ?: throw
                    Util.missingProperty("schoolLevels", "schoolLevels", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            grades = grades,
            gsRating = gsRating
        )
    }

    /**
     * A null value is rejected with NullPointerException instead of being written as JSON null;
     * callers that need nulls must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: RetrofitSchoolDetailsApi.SchoolDetailsDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and each field goes through the same
        // adapter that fromJson uses to read it back.
        writer.beginObject()
        writer.name("schoolId")
        intAdapter.toJson(writer, value_.schoolId)
        writer.name("attendanceZoneArea")
        nullableStringAdapter.toJson(writer, value_.attendanceZoneArea)
        writer.name("schoolName")
        stringAdapter.toJson(writer, value_.schoolName)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("schoolType")
        mobileSchoolTypeAdapter.toJson(writer, value_.schoolType)
        writer.name("schoolLevels")
        listOfMobileSchoolLevelAdapter.toJson(writer, value_.schoolLevels)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("grades")
        nullableStringAdapter.toJson(writer, value_.grades)
        writer.name("gsRating")
        nullableIntAdapter.toJson(writer, value_.gsRating)
        writer.endObject()
    }
}
