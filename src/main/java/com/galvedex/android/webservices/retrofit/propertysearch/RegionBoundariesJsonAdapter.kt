/*
 * Reads and writes RegionBoundaries as a JSON object with four double fields through Moshi.
 * Reading matches each name against a prebuilt options table, skips unknown keys and throws on an
 * explicit null. It also throws once the object closes if any of the four fields was never seen.
 * Writing emits all four fields in a fixed order and refuses a null value.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.galvedex.android.webservices.property.RegionBoundaries
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegionBoundariesJsonAdapter(moshi: Moshi) : JsonAdapter<RegionBoundaries>(){
    /**
     * selectName returns the index of a name in this list, so the when branches 0 to 3 depend on
     * this exact order.
     */
    private val options = JsonReader.Options.of("eastLongitude", "northLatitude", "southLatitude",
            "westLongitude")

    /**
     * A single Double adapter serves all four fields.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "eastLongitude")

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("RegionBoundaries").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): RegionBoundaries {
        reader.beginObject()
        var eastLongitude:Double? = null
        var northLatitude:Double? = null
        var southLatitude:Double? = null
        var westLongitude:Double? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws right away instead of being treated as absent.
                0 -> eastLongitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eastLongitude", "eastLongitude", reader)
                1 -> northLatitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("northLatitude", "northLatitude", reader)
                2 -> southLatitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("southLatitude", "southLatitude", reader)
                3 -> westLongitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("westLongitude", "westLongitude", reader)
                -1 -> {
                    // Index -1 means the name is not in the options, so both name and value are
                    // skipped and unknown keys are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are only detected here, after the whole object has been read.
        return RegionBoundaries(
            eastLongitude =  eastLongitude ?: throw Util.missingProperty("eastLongitude", "eastLongitude", reader),
                northLatitude= northLatitude ?: throw Util.missingProperty("northLatitude", "northLatitude", reader),
                southLatitude = southLatitude ?: throw Util.missingProperty("southLatitude", "southLatitude", reader),
                westLongitude =  westLongitude ?: throw Util.missingProperty("westLongitude", "westLongitude", reader))
    }

    override fun toJson(writer: JsonWriter, value: RegionBoundaries?) {
        // Null is rejected outright, so callers that need null output must wrap this adapter with
        // nullSafe().
        if(value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("eastLongitude")
        doubleAdapter.toJson(writer, value.eastLongitude)
        writer.name("northLatitude")
        doubleAdapter.toJson(writer, value.northLatitude)
        writer.name("southLatitude")
        doubleAdapter.toJson(writer, value.southLatitude)
        writer.name("westLongitude")
        doubleAdapter.toJson(writer, value.westLongitude)
        writer.endObject()
    }
}
