/*
 * Adapter for ZHLUniversalLeadDefaultFieldsInput in request variables. Writing produces no entries
 * at all, and reading from a response throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadDefaultFieldsInput

object ZHLUniversalLeadDefaultFieldsInput_InputAdapter : Adapter<ZHLUniversalLeadDefaultFieldsInput> {
  /**
   * Always throws, because this type is used only as an input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLUniversalLeadDefaultFieldsInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * The body is empty, so whatever object the caller opened receives no fields from this value.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLUniversalLeadDefaultFieldsInput,
  ) {
  }
}
