/*
 * Writes an UpdateUserAbadStatusInput as two named fields, a number and a boolean, into an object
 * the caller has opened. Reading throws, because this is a request-only type.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.UpdateUserAbadStatusInput

object UpdateUserAbadStatusInput_InputAdapter : Adapter<UpdateUserAbadStatusInput> {
  /**
   * Throws IllegalStateException on every call, so this adapter is unusable for response data.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserAbadStatusInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserAbadStatusInput,
  ) {
    // Both fields are always written, in this order. Because the caller supplies beginObject and
    // endObject, this method only adds name and value pairs.
    writer.name("documentVersion")
    // IntAdapter writes documentVersion as a JSON number.
    IntAdapter.toJson(writer, customScalarAdapters, value.documentVersion)
    writer.name("hasSeenAbad")
    // BooleanAdapter writes hasSeenAbad as a JSON true or false literal.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSeenAbad)
  }
}
