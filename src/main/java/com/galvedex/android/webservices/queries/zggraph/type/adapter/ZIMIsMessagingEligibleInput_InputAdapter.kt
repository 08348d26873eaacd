/*
 * Writes a ZIMIsMessagingEligibleInput into request variables. Its only field, clientContext, is
 * optional and goes out as the enum's raw string through ZIMClientContext_ResponseAdapter. Reading
 * the type throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIsMessagingEligibleInput

object ZIMIsMessagingEligibleInput_InputAdapter : Adapter<ZIMIsMessagingEligibleInput> {
  /**
   * Always throws; input types are only written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMIsMessagingEligibleInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMIsMessagingEligibleInput,
  ) {
    // Absent writes nothing, so an object with no keys results. Present(null) writes
    // "clientContext": null through nullable(), and Present(value) writes the value's rawValue
    // string. present() unwraps the Optional before the enum adapter runs.
    if (value.clientContext is Optional.Present) {
      writer.name("clientContext")
      ZIMClientContext_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.clientContext)
    }
  }
}
