/*
 * Maps AndroidSupportedComponentType to and from JSON strings. It is also the element adapter for
 * supportedComponents in AndroidPlacementSupportedComponents_InputAdapter.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.AndroidSupportedComponentType

object AndroidSupportedComponentType_ResponseAdapter : Adapter<AndroidSupportedComponentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSupportedComponentType {
    // Reads the token as a string and asserts it is non-null before the lookup in safeValueOf.
    val rawValue = reader.nextString()!!
    return AndroidSupportedComponentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidSupportedComponentType,
  ) {
    // Writes rawValue, so writing and then reading passes the same text back to safeValueOf.
    writer.value(value.rawValue)
  }
}
