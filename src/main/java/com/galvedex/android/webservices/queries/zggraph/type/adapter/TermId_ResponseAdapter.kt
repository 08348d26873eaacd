/*
 * Reads TermId from a JSON string with safeValueOf and writes it as its rawValue string;
 * TermInput_InputAdapter uses it for the id field.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TermId

object TermId_ResponseAdapter : Adapter<TermId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TermId {
    // The !! throws a NullPointerException if nextString returns null.
    val rawValue = reader.nextString()!!
    return TermId.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TermId,
  ) {
    writer.value(value.rawValue)
  }
}
