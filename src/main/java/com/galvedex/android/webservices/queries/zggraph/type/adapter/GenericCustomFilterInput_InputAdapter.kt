/*
 * Writes GenericCustomFilterInput as a required customFilterId string plus a nested filters
 * object. Decoding always throws IllegalStateException.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.GenericCustomFilterInput

object GenericCustomFilterInput_InputAdapter : Adapter<GenericCustomFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenericCustomFilterInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GenericCustomFilterInput,
  ) {
    writer.name("customFilterId")
    StringAdapter.toJson(writer, customScalarAdapters, value.customFilterId)
    // obj() wraps the GenericSearchFilterInput fields in their own braces. Because filters is not
    // Optional, this object is written on every call, even when it has no keys.
    writer.name("filters")
    GenericSearchFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filters)
  }
}
