/*
 * Maps Unit to and from an empty JSON object: reading accepts only {} and throws on anything else,
 * and writing always emits {}.
 */
package com.galvedex.android.webservices.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

object UnitJsonAdapter : JsonAdapter<Unit>() {
    override fun fromJson(reader: JsonReader) {
        reader.beginObject()
        reader.endObject()
    }

    override fun toJson(writer: JsonWriter, value: Unit?) {
        writer.beginObject()
        writer.endObject()
    }
}
