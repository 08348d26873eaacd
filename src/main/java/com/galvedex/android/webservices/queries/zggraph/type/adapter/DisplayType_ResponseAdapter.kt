/*
 * Reads DisplayType from a JSON string via safeValueOf, and writes it out as its rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.DisplayType

object DisplayType_ResponseAdapter : Adapter<DisplayType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayType {
    // The !! fails on a null string before any enum lookup.
    val rawValue = reader.nextString()!!
    return DisplayType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DisplayType,
  ) {
    // Emits the scalar alone, without a key.
    writer.value(value.rawValue)
  }
}
