/*
 * Writes TermInput as two input object fields, id through TermId_ResponseAdapter and version as a
 * nullable integer; reading is unsupported.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TermInput

object TermInput_InputAdapter : Adapter<TermInput> {
  /**
   * Reading an input type throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TermInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TermInput,
  ) {
    writer.name("id")
    TermId_ResponseAdapter.toJson(writer, customScalarAdapters, value.id)
    // version is not Optional, so both keys are always sent; a null version writes "version":null
    // rather than omitting the key.
    writer.name("version")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
