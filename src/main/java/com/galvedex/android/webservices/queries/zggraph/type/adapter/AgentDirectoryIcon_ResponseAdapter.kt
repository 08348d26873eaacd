/*
 * Converts AgentDirectoryIcon between its JSON string form and enum constants: reading goes
 * through safeValueOf and writing emits rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryIcon

object AgentDirectoryIcon_ResponseAdapter : Adapter<AgentDirectoryIcon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryIcon {
    // The !! makes a null result from nextString fail here instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return AgentDirectoryIcon.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgentDirectoryIcon,
  ) {
    writer.value(value.rawValue)
  }
}
