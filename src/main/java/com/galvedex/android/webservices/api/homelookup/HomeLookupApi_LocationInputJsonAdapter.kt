/*
 * Converts HomeLookupApi.LocationInput to and from a JSON object with "latitude" and "longitude",
 * both optional. Unlike the building adapter, it checks neither key. A missing key or a null value
 * leaves that coordinate null, and the result is built from whatever was read.
 */
package com.galvedex.android.webservices.api.homelookup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeLookupApi_LocationInputJsonAdapter(moshi: Moshi):
    JsonAdapter<HomeLookupApi.LocationInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")
    /**
     * One boxed-Double adapter serves both coordinates. The "latitude" name passed here is only
     * used by Moshi when it reports a failure to build the adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        setOf(),
        "latitude"
    )

    override fun fromJson(
        reader: JsonReader,
    ): HomeLookupApi.LocationInput {
        reader.beginObject()

        var latitude: Double? = null
        var longitude: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> latitude = nullableDoubleAdapter.fromJson(reader)
                1 -> longitude = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"latitude":1.5} yields latitude 1.5 and longitude null.
        return HomeLookupApi.LocationInput(
            latitude = latitude,
            longitude = longitude
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HomeLookupApi.LocationInput?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("HomeLookupApi.LocationInput")
        append(')')
    }
}
