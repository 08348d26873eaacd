/*
 * Reads and writes AgentDirectoryTag as a bare JSON string, resolving incoming text through
 * safeValueOf and writing rawValue back out.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryTag

object AgentDirectoryTag_ResponseAdapter : Adapter<AgentDirectoryTag> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentDirectoryTag {
    val rawValue = reader.nextString()!!
    return AgentDirectoryTag.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgentDirectoryTag,
  ) {
    // Writes a bare value, not an object, so the caller must have placed the writer where a value
    // is expected.
    writer.value(value.rawValue)
  }
}
