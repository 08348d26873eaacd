/*
 * Converts GooglePlace objects to and from JSON with Moshi, mapping snake_case keys such as
 * place_id and utc_offset to Kotlin properties. Reading passes through the object once, matching
 * each key against a prebuilt options table and delegating each value to a nullable sub-adapter.
 * Writing emits the keys in a fixed order.
 */
package com.galvedex.android.hdp.commuter.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GooglePlaceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePlace>() {
    /**
     * The order of these names sets the indices that selectName returns, so the when branches in
     * fromJson must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "place_id", "formatted_address", "geometry",
        "utc_offset")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableGeometryAdapter: JsonAdapter<Geometry?> =
        moshi.adapter(Geometry::class.java, emptySet(), "geometry")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "utcOffset")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("GooglePlace").append(')')
    }

    /**
     * Every field is optional. A key that is absent, or present with a JSON null, leaves its
     * property null, and unknown keys are skipped, so an empty object yields a GooglePlace with
     * all five fields null. If a key appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): GooglePlace {
        reader.beginObject()
        var name: String? = null
        var placeId: String? = null
        var formattedAddress: String? = null
        var geometry: Geometry? = null
        var utcOffset: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> placeId = nullableStringAdapter.fromJson(reader)
                2 -> formattedAddress = nullableStringAdapter.fromJson(reader)
                3 -> geometry = nullableGeometryAdapter.fromJson(reader)
                4 -> utcOffset = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GooglePlace(
                name = name,
                placeId = placeId,
                formattedAddress = formattedAddress,
                geometry = geometry,
                utcOffset = utcOffset
            )
    }

    override fun toJson(writer: JsonWriter, value_: GooglePlace?) {
        if (value_ == null) {
            // A null value is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("place_id")
        nullableStringAdapter.toJson(writer, value_.placeId)
        writer.name("formatted_address")
        nullableStringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("geometry")
        nullableGeometryAdapter.toJson(writer, value_.geometry)
        writer.name("utc_offset")
        nullableIntAdapter.toJson(writer, value_.utcOffset)
        writer.endObject()
    }
}
