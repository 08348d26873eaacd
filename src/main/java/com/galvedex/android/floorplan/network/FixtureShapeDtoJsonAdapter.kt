/*
 * Reads and writes the single-key JSON object {"rectangle": ...} for FixtureShapeDto, passing the
 * value through a RectangleDto adapter from Moshi, and skips unknown keys on read.
 */
package com.galvedex.android.floorplan.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated moshi JsonAdapter for [FixtureShapeDto].
 * Handles serialization of the geometric shape data for fixtures.
 */
class FixtureShapeDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FixtureShapeDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("rectangle")

    private val rectangleAdapter: JsonAdapter<RectangleDto> =
        moshi.adapter(RectangleDto::class.java, emptySet(), "rectangle")

    /**
     * Capacity 37 equals the length of GeneratedJsonAdapter(FixtureShapeDto): 21 + 15 + 1.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("FixtureShapeDto").append(')')
        }

    override fun fromJson(reader: JsonReader): FixtureShapeDto {
        var rectangle: RectangleDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null or presence check: an absent key or a JSON null yields
                // FixtureShapeDto(null), so both {} and {"other":1} decode to that.
                0 -> rectangle = rectangleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return FixtureShapeDto(rectangle)
    }

    /**
     * Always writes the rectangle key, even when its value is null.
     */
    override fun toJson(writer: JsonWriter, value_: FixtureShapeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("rectangle")
        rectangleAdapter.toJson(writer, value_.rectangle)

        writer.endObject()
    }
}
