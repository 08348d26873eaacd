/*
 * Writes an InviteeInput as a single persona field holding the enum's raw string; fromJson throws
 * because the type is input-only.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.InviteeInput

object InviteeInput_InputAdapter : Adapter<InviteeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteeInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InviteeInput,
  ) {
    // Only the bare pair is written, so InitiateInviteInput_InputAdapter wraps this adapter in
    // obj() to add the braces.
    writer.name("persona")
    InvitePersona_ResponseAdapter.toJson(writer, customScalarAdapters, value.persona)
  }
}
