/*
 * Lets Moshi read and write NullPatchable fields by delegating to the adapter of the held type;
 * create picks that adapter, and toJson briefly forces serializeNulls so a held null survives a
 * writer that drops nulls.
 */
package com.galvedex.zdocs.common.utils.moshi.adapters

import com.galvedex.zdocs.common.utils.moshi.NullPatchable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Reads and writes [NullPatchable] values as the value they hold; one holding null is written
 * as an explicit null even where the writer leaves nulls out.
 */
object NullPatchableFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Any annotated type or any type whose raw class is not NullPatchable gets null here, so
        // Moshi moves on to its other factories.
        if (annotations.isNotEmpty() || Types.getRawType(type) != NullPatchable::class.java) return null
        // A raw NullPatchable with no type argument falls back to Any, so its value goes through
        // Moshi's adapter for Object.
        val valueType = (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: Any::class.java
        return NullPatchableAdapter(moshi.adapter<Any>(valueType))
    }

    private class NullPatchableAdapter(private val valueAdapter: JsonAdapter<Any>) : JsonAdapter<NullPatchable<Any>>() {
        override fun fromJson(reader: JsonReader): NullPatchable<Any> =
            if (reader.peek() == JsonReader.Token.NULL) {
                // An explicit JSON null is consumed and kept as a NullPatchable holding null,
                // distinct from the field being absent.
                NullPatchable(reader.nextNull<Any>())
            } else {
                NullPatchable(valueAdapter.fromJson(reader))
            }

        override fun toJson(writer: JsonWriter, value: NullPatchable<Any>?) {
            val held = value?.value
            if (value != null && held == null) {
                val serializeNulls = writer.serializeNulls
                // Forced on for this one null only, then restored in finally so later fields keep
                // the writer's own setting even if writing throws.
                writer.serializeNulls = true
                try {
                    writer.nullValue()
                } finally {
                    writer.serializeNulls = serializeNulls
                }
            } else {
                valueAdapter.toJson(writer, held)
            }
        }
    }
}
