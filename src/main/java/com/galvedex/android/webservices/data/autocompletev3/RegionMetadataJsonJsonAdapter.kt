/*
 * Converts a region metadata object to and from a JSON object with ten keys, using Moshi's
 * streaming reader and writer. The constructor asks Moshi once for four value adapters, one per
 * JSON value type, and every field reuses the adapter of its type. Reading collects each key into
 * a local and builds the object only after the closing brace, while writing emits all ten keys in
 * a fixed order.
 */
package com.galvedex.android.webservices.data.autocompletev3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.onboarding.RegionMetadataJson
import com.galvedex.android.webservices.onboarding.RegionMetadataTypeJson

class RegionMetadataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RegionMetadataJson>() {
    /**
     * The position of each name is the index selectName returns, so the order must match the when
     * branches in fromJson; for example, "lat" is index 8 and lands in lat.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("regionId", "regionType", "city",
        "county", "countyFIPS", "state", "country", "zipCode", "lat", "lng")

    /**
     * The boxed Integer type lets a JSON null come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "regionId")

    private val nullableRegionMetadataTypeJsonAdapter:
            JsonAdapter<RegionMetadataTypeJson?> =
                moshi.adapter(RegionMetadataTypeJson::class.java,
                        emptySet(), "regionType")

    /**
     * Shared by all six text fields; the "city" label does not limit it to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "city")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "lat")

    /**
     * Capacity 40 is the exact length of the result: 21 characters of prefix, 18 of class name and
     * 1 for the bracket.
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
        while (reader.hasNext()) {
            // Every key is optional: an absent key leaves its local null, the same as an explicit
            // JSON null, and a key seen twice keeps its last value.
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
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the member's value unread, so skipValue must follow
                    // before the next hasNext call.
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

    /**
     * Throws instead of writing a JSON null; callers that may pass null need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: RegionMetadataJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All ten names are written even for null fields; whether null members reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("regionId")
        nullableIntAdapter.toJson(writer, value.regionId)
        writer.name("regionType")
        nullableRegionMetadataTypeJsonAdapter.toJson(writer, value.regionType)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("county")
        nullableStringAdapter.toJson(writer, value.county)
        writer.name("countyFIPS")
        nullableStringAdapter.toJson(writer, value.countyFIPS)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }
}
