/*
 * Reads and writes UserLocation as a JSON object with latitude and longitude, both handled by a
 * single Double adapter taken from Moshi. Unlike the nullable adapters nearby, fromJson insists on
 * both values. A null value is rejected as it is read, while an absent one is rejected only after
 * the whole object has been consumed.
 */
package com.galvedex.android.webservices.property

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JsonAdapter for [UserLocation].
 */
@StabilityInferred(parameters = 0)
class UserLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserLocation>() {
    /**
     * Names of the JSON properties handled by this adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")
    /**
     * Moshi JsonAdapter for [UserLocation.latitude] and [UserLocation.longitude].
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

    /**
     * 34 is the length of the result: 21 for the prefix, 12 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UserLocation").append(')')
    }

    /**
     * Convert [reader] to a [UserLocation] instance.
     */
    override fun fromJson(reader: JsonReader): UserLocation {
        reader.beginObject()

        var latitudeTemp: Double? = null
        var longitudeTemp: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here ends parsing with a JsonDataException that names the
                    // property and the reader's path.
                    latitudeTemp = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                }
                1 -> {
                    longitudeTemp = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                }
                -1 -> {
                    // Unknown JSON field: skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing field is reported only here, after unknown fields have been skipped and the
        // object closed. For example, {"latitude": 1.5} is read in full and then fails with
        // missingProperty for longitude.
        return UserLocation(
            latitude = latitudeTemp ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitudeTemp ?: throw Util.missingProperty("longitude", "longitude", reader),
        )
    }

    /**
     * Write value_ as a [UserLocation] to [writer].
     */
    override fun toJson(writer: JsonWriter, value_: UserLocation?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)

        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)

        writer.endObject()
    }
}
