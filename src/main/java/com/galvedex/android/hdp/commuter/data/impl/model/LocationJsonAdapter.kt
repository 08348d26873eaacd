/*
 * Converts Location coordinates to and from JSON with Moshi, reading and writing the lat and lng
 * keys as doubles. Unlike the place adapter, both fields are required. fromJson tracks each one as
 * nullable while reading, then insists that both were found.
 */
package com.galvedex.android.hdp.commuter.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Location>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "lat")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Location").append(')')
    }

    override fun fromJson(reader: JsonReader): Location {
        reader.beginObject()
        var lat: Double? = null
        var lng: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for lat fails at once with unexpectedNull instead of being stored,
                // since Location takes a non-null Double.
                0 -> {
                    lat = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lat", "lat", reader)
                }
                1 -> {
                    lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng",
                            reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the whole object has been read. An object holding
        // lat 1.0 but no lng reaches this point with lng null, so missingProperty is thrown for
        // lng.
        return Location(
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
