/*
 * Writes an AndroidPlacementSupportedComponents input as two fields that are always present:
 * cardType as a string and supportedComponents as a JSON array of enum values. Decoding throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.AndroidPlacementSupportedComponents

object AndroidPlacementSupportedComponents_InputAdapter : Adapter<AndroidPlacementSupportedComponents> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidPlacementSupportedComponents =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidPlacementSupportedComponents,
  ) {
    writer.name("cardType")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardType)
    writer.name("supportedComponents")
    // list() wraps the enum adapter so each element is written through it in order; for example,
    // two components become an array of two strings.
    AndroidSupportedComponentType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.supportedComponents)
  }
}
