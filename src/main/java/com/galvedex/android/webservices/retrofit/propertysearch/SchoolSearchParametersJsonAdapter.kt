/*
 * Converts SchoolSearchParameters to and from a JSON object with five optional keys. fromJson
 * matches each name to an index in the options table, fills a local for each known key and skips
 * unknown keys. Because nothing is required, an absent key and an explicit null both leave the
 * field null. toJson writes all five keys in a fixed order and rejects a null top-level value.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.galvedex.android.webservices.property.SchoolSearchParameters
import com.galvedex.android.webservices.property.RegionBoundaries
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION", "unused")
class SchoolSearchParametersJsonAdapter(moshi: Moshi) : JsonAdapter<SchoolSearchParameters>() {
    /**
     * The name order must match the when branches in fromJson, from 0 for minimumSchoolRating
     * through 4 for showUnratedSchools.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minimumSchoolRating", "regionBoundaries",
            "schoolLevels", "schoolTypes", "showUnratedSchools")
    /**
     * The boxed Integer type, declared nullable, lets a JSON null rating be stored as null instead
     * of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "minimumSchoolRating")
    private val nullableRegionBoundariesAdapter: JsonAdapter<RegionBoundaries?> =
            moshi.adapter(RegionBoundaries::class.java, emptySet(), "regionBoundaries")
    /**
     * One List<String> adapter is reused for both schoolLevels and schoolTypes; the name argument
     * only labels error messages.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "schoolLevels")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "showUnratedSchools")

    override fun toString(): String =
            buildString(44) {
                append("GeneratedJsonAdapter(").append("SchoolSearchParameters").append(')')
            }

    override fun fromJson(reader: JsonReader): SchoolSearchParameters {
        // Every local defaults to null, so a key that never appears leaves its field null and
        // raises no error.
        var minimumSchoolRating: Int? = null
        var regionBoundaries: RegionBoundaries? = null
        var schoolLevels: List<String>? = null
        var schoolTypes: List<String>? = null
        var showUnratedSchools: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> minimumSchoolRating = nullableIntAdapter.fromJson(reader)
                1 -> regionBoundaries = nullableRegionBoundariesAdapter.fromJson(reader)
                2 -> schoolLevels = nullableListOfStringAdapter.fromJson(reader)
                3 -> schoolTypes = nullableListOfStringAdapter.fromJson(reader)
                // If a key is repeated, each read overwrites the last one, so the final occurrence
                // wins.
                4 -> showUnratedSchools = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no missing-property check here; for example, the input {} yields an object
        // whose five fields are all null.
        return SchoolSearchParameters(
                minimumSchoolRating = minimumSchoolRating,
                regionBoundaries = regionBoundaries,
                schoolLevels = schoolLevels,
                schoolTypes = schoolTypes,
                showUnratedSchools = showUnratedSchools
        )
    }

    override fun toJson(writer: JsonWriter, value: SchoolSearchParameters?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null field comes out as a JSON null or is dropped along with its name depends
        // on the writer's serializeNulls setting.
        writer.name("minimumSchoolRating")
        nullableIntAdapter.toJson(writer, value.minimumSchoolRating)
        writer.name("regionBoundaries")
        nullableRegionBoundariesAdapter.toJson(writer, value.regionBoundaries)
        writer.name("schoolLevels")
        nullableListOfStringAdapter.toJson(writer, value.schoolLevels)
        writer.name("schoolTypes")
        nullableListOfStringAdapter.toJson(writer, value.schoolTypes)
        writer.name("showUnratedSchools")
        nullableBooleanAdapter.toJson(writer, value.showUnratedSchools)
        writer.endObject()
    }
}
