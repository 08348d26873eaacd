/*
 * Maps InviteExperience to and from its JSON string; InitiateInviteInput_InputAdapter uses toJson
 * here to write the experience field.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.InviteExperience

object InviteExperience_ResponseAdapter : Adapter<InviteExperience> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteExperience {
    // The !! throws NullPointerException if nextString gives null; otherwise the string is passed
    // straight to safeValueOf.
    val rawValue = reader.nextString()!!
    return InviteExperience.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InviteExperience,
  ) {
    writer.value(value.rawValue)
  }
}
