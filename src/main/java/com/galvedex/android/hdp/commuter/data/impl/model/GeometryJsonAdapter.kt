/*
 * Reads and writes a Geometry object with one optional location key. The key's value is delegated
 * to the adapter Moshi resolves for Location.
 */
package com.galvedex.android.hdp.commuter.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeometryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Geometry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("location")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Geometry").append(')')
    }

    /**
     * Any object is accepted: {} and {"location":null} both give Geometry(location = null). Keys
     * other than location are skipped, so a geometry block with extra fields still parses.
     */
    override fun fromJson(reader: JsonReader): Geometry {
        reader.beginObject()
        var location: Location? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> location = nullableLocationAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Geometry(
                location = location
            )
    }

    /**
     * location is written through the nullable adapter, so a null location is passed on as null
     * instead of throwing.
     */
    override fun toJson(writer: JsonWriter, value_: Geometry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
