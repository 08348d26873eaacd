/*
 * Writes an UpdatePropertyViewInput into request JSON as two array fields. The adapter is
 * write-only; reading is rejected because this type only travels outward.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.UpdatePropertyViewInput

object UpdatePropertyViewInput_InputAdapter : Adapter<UpdatePropertyViewInput> {
  /**
   * Always throws IllegalStateException, so using this adapter to parse a response fails on the
   * first call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePropertyViewInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePropertyViewInput,
  ) {
    // Writes names without beginObject, so the caller must already have opened the enclosing
    // object. Both fields are written on every call, in this order.
    writer.name("propertyIdTypes")
    // list() emits a JSON array and passes each element through PropertyIdType_ResponseAdapter.
    // For example, an empty list is written as [].
    PropertyIdType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.propertyIdTypes)
    writer.name("propertyIds")
    // Same array pattern with plain strings: a list of two ids is written as an array of two JSON
    // strings.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.propertyIds)
  }
}
