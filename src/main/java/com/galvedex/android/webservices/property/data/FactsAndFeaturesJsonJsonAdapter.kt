/*
 * Reads and writes FactsAndFeaturesJson as a JSON object holding four optional bathroom counts:
 * full, half, quarter and three-quarter. A single boxed Int adapter, taken from Moshi at
 * construction, decodes and encodes all four counts. fromJson fills four local variables by key
 * position and builds the result once the object ends, and toJson emits the same four keys in a
 * fixed order.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class FactsAndFeaturesJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FactsAndFeaturesJson>() {
    /**
     * selectName returns 0 for fullBathroomCount through 3 for threeQuarterBathroomCount.
     * Reordering these names would misroute values in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fullBathroomCount", "halfBathroomCount",
        "quarterBathroomCount", "threeQuarterBathroomCount")

    /**
     * The label is fullBathroomCount, but this one adapter handles all four counts, so any change
     * to it affects each of them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "fullBathroomCount")

    /**
     * 42 is the exact output length: a 21-character prefix, the 20-character type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FactsAndFeaturesJson").append(')')
    }

    /**
     * For example, {"fullBathroomCount":2,"halfBathroomCount":1,"garage":1} gives full 2 and half
     * 1, leaves quarter and three-quarter null, and skips garage.
     */
    override fun fromJson(reader: JsonReader): FactsAndFeaturesJson {
        var fullBathroomCount: Int? = null
        var halfBathroomCount: Int? = null
        var quarterBathroomCount: Int? = null
        var threeQuarterBathroomCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fullBathroomCount = nullableIntAdapter.fromJson(reader)
                1 -> halfBathroomCount = nullableIntAdapter.fromJson(reader)
                2 -> quarterBathroomCount = nullableIntAdapter.fromJson(reader)
                3 -> threeQuarterBathroomCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // The name has to be skipped before the value, because selectName did not
                    // consume it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FactsAndFeaturesJson(
            fullBathroomCount = fullBathroomCount,
            halfBathroomCount = halfBathroomCount,
            quarterBathroomCount = quarterBathroomCount,
            threeQuarterBathroomCount = threeQuarterBathroomCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: FactsAndFeaturesJson?) {
        // A null FactsAndFeaturesJson throws, and nullSafe() is the way to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null counts are still passed to the Int adapter under their keys. Whether they appear in
        // the output is left to the writer's null handling.
        writer.beginObject()
        writer.name("fullBathroomCount")
        nullableIntAdapter.toJson(writer, value_.fullBathroomCount)
        writer.name("halfBathroomCount")
        nullableIntAdapter.toJson(writer, value_.halfBathroomCount)
        writer.name("quarterBathroomCount")
        nullableIntAdapter.toJson(writer, value_.quarterBathroomCount)
        writer.name("threeQuarterBathroomCount")
        nullableIntAdapter.toJson(writer, value_.threeQuarterBathroomCount)
        writer.endObject()
    }
}
