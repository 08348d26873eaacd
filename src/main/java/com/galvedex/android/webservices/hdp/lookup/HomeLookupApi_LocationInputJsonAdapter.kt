/*
 * Reads and writes a location input as a JSON object with optional latitude and longitude, both
 * handled by one nullable Double adapter since they share a type. Absent, null or unknown fields
 * never make parsing fail.
 */
package com.galvedex.android.webservices.hdp.lookup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeLookupApi_LocationInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeLookupApi.LocationInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    override fun toString(): String = "GeneratedJsonAdapter(HomeLookupApi.LocationInput)"

    override fun fromJson(reader: JsonReader): HomeLookupApi.LocationInput {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated name overwrites the earlier value, and a missing name leaves its
                // coordinate null, so {"latitude": 1.5} yields latitude 1.5 and longitude null.
                0 -> latitude = nullableDoubleAdapter.fromJson(reader)
                1 -> longitude = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeLookupApi.LocationInput(
            latitude = latitude,
            longitude = longitude,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeLookupApi.LocationInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        // Both names are always written; whether a null value keeps its name in the output follows
        // the writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
