/*
 * Writes a SavedHomeInput as a property id string and its id type enum, both required and always
 * written, and parsing throws. It writes the same two keys as RemoveSavedHomeInput_InputAdapter
 * but is a separate object, so editing one leaves the other unchanged.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SavedHomeInput

object SavedHomeInput_InputAdapter : Adapter<SavedHomeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedHomeInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavedHomeInput,
  ) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    writer.name("propertyIdType")
    PropertyIdType_ResponseAdapter.toJson(writer, customScalarAdapters, value.propertyIdType)
  }
}
