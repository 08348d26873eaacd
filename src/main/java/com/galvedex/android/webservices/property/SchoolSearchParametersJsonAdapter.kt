/*
 * Reads and writes SchoolSearchParameters as a JSON object with Moshi. The constructor takes one
 * delegate adapter per value type from the given Moshi instance, and fromJson and toJson route
 * each of the five properties through them. schoolLevels and schoolTypes share the list-of-strings
 * adapter. Every property is nullable, so reading never fails on a missing or null field; that
 * property is just left null.
 */
package com.galvedex.android.webservices.property

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi JsonAdapter for [SchoolSearchParameters].
 */
@StabilityInferred(parameters = 0)
class SchoolSearchParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SchoolSearchParameters>() {
    /**
     * Names of the JSON properties handled by this adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minimumSchoolRating", "regionBoundaries", "schoolLevels", "schoolTypes", "showUnratedSchools")
    /**
     * Moshi JsonAdapter for [SchoolSearchParameters.minimumSchoolRating].
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "minimumSchoolRating")
    /**
     * Moshi JsonAdapter for [SchoolSearchParameters.regionBoundaries].
     */
    private val nullableRegionBoundariesAdapter: JsonAdapter<RegionBoundaries?> = moshi.adapter(RegionBoundaries::class.java, emptySet(), "regionBoundaries")
    /**
     * Moshi JsonAdapter for [SchoolSearchParameters.schoolLevels] and [SchoolSearchParameters.schoolTypes].
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "schoolLevels")
    /**
     * Moshi JsonAdapter for [SchoolSearchParameters.showUnratedSchools].
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showUnratedSchools")

    /**
     * The 44 passed to buildString is the exact length of the result: 21 characters for the prefix
     * with its parenthesis, 22 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SchoolSearchParameters").append(')')
    }

    /**
     * Convert [reader] to a [SchoolSearchParameters] instance.
     */
    override fun fromJson(reader: JsonReader): SchoolSearchParameters {
        reader.beginObject()

        // Each property starts as null, and keeps that value when its name never appears in the
        // object.
        var minimumSchoolRatingTemp: Int? = null
        var regionBoundariesTemp: RegionBoundaries? = null
        var schoolLevelsTemp: List<String>? = null
        var schoolTypesTemp: List<String>? = null
        var showUnratedSchoolsTemp: Boolean? = null

        while (reader.hasNext()) {
            // selectName returns the position of the name in options, so the branch numbers must
            // follow the order given to JsonReader.Options.of. Reordering one without the other
            // would put values into the wrong property. If a name repeats, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    minimumSchoolRatingTemp = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    regionBoundariesTemp = nullableRegionBoundariesAdapter.fromJson(reader)
                }
                2 -> {
                    schoolLevelsTemp = nullableListOfStringAdapter.fromJson(reader)
                }
                3 -> {
                    schoolTypesTemp = nullableListOfStringAdapter.fromJson(reader)
                }
                4 -> {
                    showUnratedSchoolsTemp = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown JSON field: skip it.
                    reader.skipName()
                    // When no name matches, selectName leaves the name unconsumed, so skipName
                    // must run before skipValue discards the value, nested objects and arrays
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SchoolSearchParameters(
            minimumSchoolRating = minimumSchoolRatingTemp,
            regionBoundaries = regionBoundariesTemp,
            schoolLevels = schoolLevelsTemp,
            schoolTypes = schoolTypesTemp,
            showUnratedSchools = showUnratedSchoolsTemp,
        )
    }

    /**
     * Write value_ as a [SchoolSearchParameters] to [writer].
     */
    override fun toJson(writer: JsonWriter, value_: SchoolSearchParameters?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("minimumSchoolRating")
        // Every name is written even when its value is null; whether a null property actually
        // appears in the output is decided by the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.minimumSchoolRating)

        writer.name("regionBoundaries")
        nullableRegionBoundariesAdapter.toJson(writer, value_.regionBoundaries)

        writer.name("schoolLevels")
        nullableListOfStringAdapter.toJson(writer, value_.schoolLevels)

        writer.name("schoolTypes")
        nullableListOfStringAdapter.toJson(writer, value_.schoolTypes)

        writer.name("showUnratedSchools")
        nullableBooleanAdapter.toJson(writer, value_.showUnratedSchools)

        writer.endObject()
    }
}
