/*
 * Maps InviteViewIcon to and from a plain JSON string, using InviteViewIcon.safeValueOf to read
 * and rawValue to write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewIcon

object InviteViewIcon_ResponseAdapter : Adapter<InviteViewIcon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteViewIcon {
    // The !! means a null from nextString raises NullPointerException instead of reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return InviteViewIcon.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InviteViewIcon,
  ) {
    writer.value(value.rawValue)
  }
}
