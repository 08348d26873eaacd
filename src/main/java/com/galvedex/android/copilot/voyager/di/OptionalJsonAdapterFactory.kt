/*
 * Moshi gets this factory so that any Optional<T> property uses the adapter Moshi already has for
 * T. Every other type passes on to Moshi's remaining factories.
 */
package com.galvedex.android.copilot.voyager.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional

/**
 * Adapts java.util.Optional values: a JSON null or an absent value reads as Optional.empty(), any
 * other value through the adapter of the wrapped type; an empty Optional writes null.
 */
class OptionalJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null tells Moshi this factory declines the type. A raw Optional with no type
        // argument is declined too.
        if (type !is ParameterizedType || Types.getRawType(type) != Optional::class.java) return null
        // The annotations are passed on, so a qualified Optional gets the qualified adapter for
        // its wrapped type.
        return OptionalJsonAdapter(moshi.adapter<Any>(type.actualTypeArguments[0], annotations))
    }

    private class OptionalJsonAdapter(
        private val delegate: JsonAdapter<Any>,
    ) : JsonAdapter<Optional<Any>>() {
        override fun fromJson(reader: JsonReader): Optional<Any> =
            if (reader.peek() == JsonReader.Token.NULL) {
                // The null token must be consumed here, or the reader would stay on it and the
                // next read would fail.
                reader.nextNull<Any>()
                Optional.empty()
            } else {
                Optional.ofNullable(delegate.fromJson(reader))
            }

        override fun toJson(writer: JsonWriter, value: Optional<Any>?) {
            if (value == null || !value.isPresent) {
                writer.nullValue()
            } else {
                delegate.toJson(writer, value.get())
            }
        }
    }
}
