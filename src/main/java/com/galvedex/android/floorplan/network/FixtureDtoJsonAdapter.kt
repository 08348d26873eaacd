/*
 * Converts a fixture JSON object to and from FixtureDto, handing each field to a sub-adapter taken
 * from the Moshi instance at construction. fromJson gathers fields into nullable locals in any key
 * order, and only after the object closes checks that id, fixtureType, isFlipped and clippedShape
 * were all present. shape alone may be absent or null. toJson writes all five keys in a fixed
 * order and rejects a null value outright.
 */
package com.galvedex.android.floorplan.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated moshi JsonAdapter for [FixtureDto].
 * Serializes a fixture's identity, type, shape, flipped flag, and clipped shape.
 */
class FixtureDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FixtureDto>() {

    /**
     * The position of each name here is what selectName returns, so this order must match when
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "fixtureType",
            "shape",
            "isFlipped",
            "clippedShape",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val fixtureTypeAdapter: JsonAdapter<FixtureTypeDto> =
        moshi.adapter(FixtureTypeDto::class.java, emptySet(), "fixtureType")

    private val shapeAdapter: JsonAdapter<FixtureShapeDto?> =
        moshi.adapter(FixtureShapeDto::class.java, emptySet(), "shape")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isFlipped")

    private val clippedShapeAdapter: JsonAdapter<ClippedShapeDto> =
        moshi.adapter(ClippedShapeDto::class.java, emptySet(), "clippedShape")

    /**
     * Capacity 32 is the exact length of GeneratedJsonAdapter(FixtureDto): 21 + 10 + 1 characters.
     */
    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("FixtureDto").append(')')
        }

    override fun fromJson(reader: JsonReader): FixtureDto {
        var id: String? = null
        var fixtureType: FixtureTypeDto? = null
        var shape: FixtureShapeDto? = null
        var isFlipped: Boolean? = null
        var clippedShape: ClippedShapeDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields -1 for a key not in options without consuming it, so the name is
            // skipped before its value; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> fixtureType = fixtureTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fixtureType", "fixtureType", reader)
                // No null check here: shape is the only optional field, so a JSON null or an
                // absent key leaves it null.
                2 -> shape = shapeAdapter.fromJson(reader)
                3 -> isFlipped = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFlipped", "isFlipped", reader)
                4 -> clippedShape = clippedShapeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clippedShape", "clippedShape", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked only now, so keys may arrive in any order; an absent required key
        // fails via Util.missingProperty, while an explicit null already failed via
        // Util.unexpectedNull.
        return FixtureDto(
            id ?: throw Util.missingProperty("id", "id", reader),
            fixtureType ?: throw Util.missingProperty("fixtureType", "fixtureType", reader),
            shape,
            isFlipped ?: throw Util.missingProperty("isFlipped", "isFlipped", reader),
            clippedShape ?: throw Util.missingProperty("clippedShape", "clippedShape", reader),
        )
    }

    /**
     * Writes every key, including shape when it is null; how that null is written rests on
     * shapeAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: FixtureDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("fixtureType")
        fixtureTypeAdapter.toJson(writer, value_.fixtureType)

        writer.name("shape")
        shapeAdapter.toJson(writer, value_.shape)

        writer.name("isFlipped")
        booleanAdapter.toJson(writer, value_.isFlipped)

        writer.name("clippedShape")
        clippedShapeAdapter.toJson(writer, value_.clippedShape)

        writer.endObject()
    }
}
