/*
 * Serializes TermSetStatus as a single JSON string: safeValueOf maps the read string to the type,
 * and rawValue is written back out.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TermSetStatus

object TermSetStatus_ResponseAdapter : Adapter<TermSetStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TermSetStatus {
    // The !! throws a NullPointerException if nextString returns null.
    val rawValue = reader.nextString()!!
    return TermSetStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TermSetStatus,
  ) {
    writer.value(value.rawValue)
  }
}
