/*
 * Converts the Brand enum to and from a JSON string, using safeValueOf when reading and rawValue
 * when writing.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.Brand

object Brand_ResponseAdapter : Adapter<Brand> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Brand {
    // A null token fails at !! with NullPointerException.
    val rawValue = reader.nextString()!!
    return Brand.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Brand,
  ) {
    // Emits the value only; the field key is written by the caller.
    writer.value(value.rawValue)
  }
}
