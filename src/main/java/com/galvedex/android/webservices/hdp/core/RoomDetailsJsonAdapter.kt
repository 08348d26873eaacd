/*
 * Maps RoomDetails to and from a JSON object with five optional keys: a description, two booleans,
 * an integer area and its units string. Three adapters cover these keys by value type, so the
 * String? adapter serves both roomDescription and roomAreaUnits, and the Boolean? adapter serves
 * both flags. fromJson collects the values in locals and builds RoomDetails once the object
 * closes. toJson writes all five keys in options order.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class RoomDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomDetails>() {
    /**
     * Index 3 is roomArea and index 4 is roomAreaUnits; reordering this list without also changing
     * the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roomDescription", "roomIsFurnished",
            "hasPrivateBath", "roomArea", "roomAreaUnits")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "roomDescription")

    /**
     * javaObjectType requests java.lang.Boolean so that the adapter can read and write JSON null,
     * which a primitive boolean adapter rejects.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "roomIsFurnished")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "roomArea")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RoomDetails").append(')') }

    override fun fromJson(reader: JsonReader): RoomDetails {
        var roomDescription: String? = null
        var roomIsFurnished: Boolean? = null
        var hasPrivateBath: Boolean? = null
        var roomArea: Int? = null
        var roomAreaUnits: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"roomArea": 12, "roomAreaUnits": "sqm", "x": true} sets roomArea to 12 and
            // the units to sqm through branches 3 and 4, skips x, and leaves the other three
            // fields null.
            when (reader.selectName(this.options)) {
                0 ->
                    roomDescription = this.nullableStringAdapter.fromJson(reader)
                1 ->
                    roomIsFurnished = this.nullableBooleanAdapter.fromJson(reader)
                2 ->
                    hasPrivateBath = this.nullableBooleanAdapter.fromJson(reader)
                3 ->
                    roomArea = this.nullableIntAdapter.fromJson(reader)
                4 ->
                    roomAreaUnits = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoomDetails(
            roomDescription = roomDescription,
            roomIsFurnished = roomIsFurnished,
            hasPrivateBath = hasPrivateBath,
            roomArea = roomArea,
            roomAreaUnits = roomAreaUnits,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoomDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roomDescription")
        this.nullableStringAdapter.toJson(writer, value_.roomDescription)
        writer.name("roomIsFurnished")
        this.nullableBooleanAdapter.toJson(writer, value_.roomIsFurnished)
        writer.name("hasPrivateBath")
        this.nullableBooleanAdapter.toJson(writer, value_.hasPrivateBath)
        writer.name("roomArea")
        // Null fields still pass through the adapter as JSON null; whether the name is written
        // then depends on the writer's serializeNulls setting.
        this.nullableIntAdapter.toJson(writer, value_.roomArea)
        writer.name("roomAreaUnits")
        this.nullableStringAdapter.toJson(writer, value_.roomAreaUnits)
        writer.endObject()
    }
}
