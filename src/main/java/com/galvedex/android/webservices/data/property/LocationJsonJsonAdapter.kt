/*
 * Reads and writes LocationJson as a JSON object with latitude and longitude keys, sending both
 * through one nullable Double adapter obtained from Moshi. fromJson fills local variables while
 * walking the names and builds the value only after endObject, and toJson writes both keys in a
 * fixed order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.LocationJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LocationJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationJson>() {
    /**
     * selectName returns the index of a matching name, so latitude gives 0, longitude gives 1 and
     * any other name gives -1, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "latitude")

    /**
     * Capacity 34 is the label's exact length: 21 prefix characters, 12 for LocationJson and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LocationJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): LocationJson {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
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
        return LocationJson(
            latitude = latitude,
            longitude = longitude
        )
    }

    public override fun toJson(writer: JsonWriter, value: LocationJson?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
