/*
 * Serializes an InitiateInviteInput as an invitee object followed by an experience enum string;
 * reading is rejected because the type is input-only.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.InitiateInviteInput

object InitiateInviteInput_InputAdapter : Adapter<InitiateInviteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateInviteInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InitiateInviteInput,
  ) {
    writer.name("invitee")
    // InviteeInput_InputAdapter writes only the bare persona pair, so obj() supplies the
    // surrounding braces, giving "invitee":{"persona":"..."}.
    InviteeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.invitee)
    writer.name("experience")
    InviteExperience_ResponseAdapter.toJson(writer, customScalarAdapters, value.experience)
  }
}
