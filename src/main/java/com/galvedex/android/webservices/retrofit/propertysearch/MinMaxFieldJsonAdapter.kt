/*
 * Converts a generic MinMaxField to and from JSON by delegating both bounds to one Moshi adapter
 * built for the concrete type argument. The caller passes that argument in types, so a MinMaxField
 * of Int uses the Int adapter for both min and max. A missing or null key leaves its bound null,
 * and toJson hands both bounds, null or not, to the shared adapter.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.galvedex.android.webservices.property.MinMaxField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Type

class MinMaxFieldJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<MinMaxField<T>>() {
    init {
        // Exactly one type argument is expected because MinMaxField has the single parameter T,
        // and any other count fails at construction.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size
        }
    }

    private val options = JsonReader.Options.of("min", "max")
    /**
     * types[0] is the resolved T, and min and max share this adapter.
     */
    private val nullableTNullableAnyAdapter = moshi.adapter<T>(types[0], emptySet(), "min")

    override fun toString() = "GeneratedJsonAdapter(${"MinMaxField"})"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MinMaxField<T> {
        reader.beginObject()
        var min: T? = null
        var max: T? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> min = nullableTNullableAnyAdapter.fromJson(reader)
                1 -> max = nullableTNullableAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MinMaxField<T>(
            min = min,
            max = max
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MinMaxField<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        nullableTNullableAnyAdapter.toJson(writer, value.min)
        writer.name("max")
        nullableTNullableAnyAdapter.toJson(writer, value.max)
        writer.endObject()
    }
}
