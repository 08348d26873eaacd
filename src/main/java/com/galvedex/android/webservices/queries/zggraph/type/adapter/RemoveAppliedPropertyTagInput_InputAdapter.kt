/*
 * Writes a RemoveAppliedPropertyTagInput that identifies a property and the tag to remove. All
 * three fields are required and are written on every call, in code order, and parsing from JSON
 * throws. propertyIdType is an enum written through its response adapter, so its JSON form is
 * whatever that adapter emits.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.RemoveAppliedPropertyTagInput

object RemoveAppliedPropertyTagInput_InputAdapter : Adapter<RemoveAppliedPropertyTagInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveAppliedPropertyTagInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveAppliedPropertyTagInput,
  ) {
    // Each writer.name call must come directly before its value. Dropping or reordering one leaves
    // a name without a value, or a value without a name.
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    writer.name("propertyIdType")
    PropertyIdType_ResponseAdapter.toJson(writer, customScalarAdapters, value.propertyIdType)
    writer.name("propertyTagId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyTagId)
  }
}
