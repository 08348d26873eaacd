/*
 * Serializes a HiddenHomeInput as GraphQL variables: toJson writes a propertyId string and a
 * propertyIdType enum string as name/value pairs, and fromJson refuses to read because the type
 * only goes from client to server.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.HiddenHomeInput

object HiddenHomeInput_InputAdapter : Adapter<HiddenHomeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiddenHomeInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HiddenHomeInput,
  ) {
    // Only the bare pairs are written, with no braces, so the caller must already have an object
    // open, as the obj() wrapper does.
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    writer.name("propertyIdType")
    PropertyIdType_ResponseAdapter.toJson(writer, customScalarAdapters, value.propertyIdType)
  }
}
