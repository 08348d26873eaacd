/*
 * Converts TermSetId to and from a JSON string, resolving reads with safeValueOf and writing
 * rawValue as a bare scalar.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TermSetId

object TermSetId_ResponseAdapter : Adapter<TermSetId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TermSetId {
    // A null from nextString makes !! throw a NullPointerException before the lookup.
    val rawValue = reader.nextString()!!
    return TermSetId.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TermSetId,
  ) {
    writer.value(value.rawValue)
  }
}
