/*
 * Converts InvitePersona between enum and JSON string; InviteeInput_InputAdapter writes the
 * persona field through toJson here.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.InvitePersona

object InvitePersona_ResponseAdapter : Adapter<InvitePersona> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitePersona {
    // A null from nextString fails the !! with NullPointerException; any string is handed to
    // InvitePersona.safeValueOf.
    val rawValue = reader.nextString()!!
    return InvitePersona.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvitePersona,
  ) {
    writer.value(value.rawValue)
  }
}
