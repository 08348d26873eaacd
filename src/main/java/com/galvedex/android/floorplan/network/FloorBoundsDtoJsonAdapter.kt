/*
 * Converts the four-number bounds object with xMin, yMin, xMax and yMax to and from
 * FloorBoundsDto. A single float adapter serves all four keys, since they share one type and carry
 * no qualifiers. fromJson accepts keys in any order and skips unknown ones, then requires all four
 * once the object is closed. toJson writes them in the fixed order xMin, yMin, xMax, yMax.
 */
package com.galvedex.android.floorplan.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated moshi JsonAdapter for [FloorBoundsDto].
 * Serializes floor coordinate bounds.
 */
class FloorBoundsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FloorBoundsDto>() {

    /**
     * Positions 0 to 3 here map to xMin, yMin, xMax and yMax in the when branches of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("xMin", "yMin", "xMax", "yMax")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "xMin")

    /**
     * 36 is the exact length of GeneratedJsonAdapter(FloorBoundsDto).
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("FloorBoundsDto").append(')')
        }

    override fun fromJson(reader: JsonReader): FloorBoundsDto {
        var xMin: Float? = null
        var yMin: Float? = null
        var xMax: Float? = null
        var yMax: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"yMax":5,"xMin":0,"z":2,"xMax":10,"yMin":1} sets yMax, then xMin, skips z
            // through the -1 branch, then sets xMax and yMin.
            when (reader.selectName(options)) {
                0 -> xMin = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xMin", "xMin", reader)
                1 -> yMin = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yMin", "yMin", reader)
                2 -> xMax = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xMax", "xMax", reader)
                3 -> yMax = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yMax", "yMax", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With that example the result is FloorBoundsDto(0f, 1f, 10f, 5f); had yMax been left out,
        // missingProperty would fail here even though the other three were read.
        return FloorBoundsDto(
            xMin ?: throw Util.missingProperty("xMin", "xMin", reader),
            yMin ?: throw Util.missingProperty("yMin", "yMin", reader),
            xMax ?: throw Util.missingProperty("xMax", "xMax", reader),
            yMax ?: throw Util.missingProperty("yMax", "yMax", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FloorBoundsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("xMin")
        floatAdapter.toJson(writer, value_.xMin)

        writer.name("yMin")
        floatAdapter.toJson(writer, value_.yMin)

        writer.name("xMax")
        floatAdapter.toJson(writer, value_.xMax)

        writer.name("yMax")
        floatAdapter.toJson(writer, value_.yMax)

        writer.endObject()
    }
}
