/*
 * Serializes ZHLQuickAppVPAModalsInput into request variables as two string entries, loanId then
 * modalId. fromJson rejects any attempt to read it from a response.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppVPAModalsInput

object ZHLQuickAppVPAModalsInput_InputAdapter : Adapter<ZHLQuickAppVPAModalsInput> {
  /**
   * Throws on every call, since the type is only sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppVPAModalsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLQuickAppVPAModalsInput,
  ) {
    // No beginObject here: the caller owns the enclosing object, and both keys are always emitted.
    writer.name("loanId")
    StringAdapter.toJson(writer, customScalarAdapters, value.loanId)
    writer.name("modalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.modalId)
  }
}
