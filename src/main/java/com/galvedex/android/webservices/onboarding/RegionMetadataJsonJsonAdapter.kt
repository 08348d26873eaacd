/*
 * Converts RegionMetadataJson to and from JSON through Moshi's streaming reader and writer. Keys
 * are matched by position in a fixed options table, and each value is decoded by a delegate
 * adapter obtained once per type at construction. The collected values feed the constructor, and
 * serialization writes the ten keys back in the same order.
 */
package com.galvedex.android.webservices.onboarding

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
internal class RegionMetadataJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegionMetadataJson>() {
    /**
     * Positions 0 through 9 correspond to the when branches in fromJson, so adding or moving a key
     * means updating both places together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("regionId", "regionType", "city",
        "county", "countyFIPS", "state", "country", "zipCode", "lat", "lng")

    /**
     * Boxed Int via javaObjectType lets regionId decode a JSON null; only regionId uses this
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "regionId")

    private val nullableRegionMetadataTypeJsonAdapter:
        JsonAdapter<RegionMetadataTypeJson?> = moshi.adapter(RegionMetadataTypeJson::class.java,
        emptySet(), "regionType")

    /**
     * Shared by the six string fields, city through zipCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "city")

    /**
     * Shared by lat and lng, both boxed so either may be null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "lat")

    /**
     * Capacity 40 equals the output length: 21 characters of prefix, 18 for "RegionMetadataJson"
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RegionMetadataJson").append(')')
    }

    override fun fromJson(reader: JsonReader): RegionMetadataJson {
        var regionId: Int? = null
        var regionType: RegionMetadataTypeJson? = null
        var city: String? = null
        var county: String? = null
        var countyFIPS: String? = null
        var state: String? = null
        var country: String? = null
        var zipCode: String? = null
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        // Keys may arrive in any order; a missing key leaves its field null and a duplicated key
        // overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> regionId = nullableIntAdapter.fromJson(reader)
                1 -> regionType = nullableRegionMetadataTypeJsonAdapter.fromJson(reader)
                2 -> city = nullableStringAdapter.fromJson(reader)
                3 -> county = nullableStringAdapter.fromJson(reader)
                4 -> countyFIPS = nullableStringAdapter.fromJson(reader)
                5 -> state = nullableStringAdapter.fromJson(reader)
                6 -> country = nullableStringAdapter.fromJson(reader)
                7 -> zipCode = nullableStringAdapter.fromJson(reader)
                8 -> lat = nullableDoubleAdapter.fromJson(reader)
                9 -> lng = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key the name must be consumed before skipValue, since
                    // selectName leaves it unread when returning -1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegionMetadataJson(
            regionId = regionId,
            regionType = regionType,
            city = city,
            county = county,
            countyFIPS = countyFIPS,
            state = state,
            country = country,
            zipCode = zipCode,
            lat = lat,
            lng = lng
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegionMetadataJson?) {
        // Non-null only; wrap with nullSafe() where a RegionMetadataJson may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are named in a fixed order, null values included, subject to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("regionId")
        nullableIntAdapter.toJson(writer, value_.regionId)
        writer.name("regionType")
        nullableRegionMetadataTypeJsonAdapter.toJson(writer, value_.regionType)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("county")
        nullableStringAdapter.toJson(writer, value_.county)
        writer.name("countyFIPS")
        nullableStringAdapter.toJson(writer, value_.countyFIPS)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
