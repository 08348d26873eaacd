/*
 * Reads and writes RegionBoundaries as a JSON object with four numeric sides, all required.
 * fromJson collects each recognised key into a local nullable, skips unknown keys and then demands
 * all four values. An explicit JSON null fails at once, while a missing key fails after the object
 * closes. toJson always writes the four sides in a fixed order, using the single Double adapter
 * shared by every field.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegionBoundariesJsonAdapter(moshi: Moshi) : JsonAdapter<RegionBoundaries>() {
    /**
     * selectName returns an index into this list, so the order must match the 0..3 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eastLongitude",
        "northLatitude", "southLatitude", "westLongitude")

    /**
     * All four fields are Double, so one adapter serves them all. The name passed here is the
     * field Moshi reports if the adapter fails.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "eastLongitude")

    /**
     * 38 is the exact length: "GeneratedJsonAdapter(" (21) + "RegionBoundaries" (16) + ")" (1).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RegionBoundaries").append(')') }

    override fun fromJson(reader: JsonReader): RegionBoundaries {
        var eastLongitude: Double? = null
        var northLatitude: Double? = null
        var southLatitude: Double? = null
        var westLongitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a null value throws here. If a key is repeated, the last
                // value wins.
                0 -> eastLongitude = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("eastLongitude", "eastLongitude", reader)

                1 -> northLatitude = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("northLatitude", "northLatitude", reader)

                2 -> southLatitude = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("southLatitude", "southLatitude", reader)

                3 -> westLongitude = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("westLongitude", "westLongitude", reader)

                -1 -> {

                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value must be consumed so the reader stays on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any side that never appeared throws missingProperty, which is a separate error from the
        // unexpected-null case above.
        return RegionBoundaries(
            eastLongitude = eastLongitude ?: throw Util.missingProperty("eastLongitude",
                "eastLongitude", reader),
            northLatitude = northLatitude ?: throw Util.missingProperty("northLatitude",
                "northLatitude", reader),
            southLatitude = southLatitude ?: throw Util.missingProperty("southLatitude",
                "southLatitude", reader),
            westLongitude = westLongitude ?: throw Util.missingProperty("westLongitude",
                "westLongitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegionBoundaries?) {
        if (value_ == null) {
            // This adapter rejects null itself; a caller writing an optional value must use the
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eastLongitude")
        doubleAdapter.toJson(writer, value_.eastLongitude)
        writer.name("northLatitude")
        doubleAdapter.toJson(writer, value_.northLatitude)
        writer.name("southLatitude")
        doubleAdapter.toJson(writer, value_.southLatitude)
        writer.name("westLongitude")
        doubleAdapter.toJson(writer, value_.westLongitude)
        writer.endObject()
    }
}
