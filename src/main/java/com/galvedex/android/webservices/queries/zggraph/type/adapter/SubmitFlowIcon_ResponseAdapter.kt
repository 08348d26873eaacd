/*
 * Converts SubmitFlowIcon between the type and its JSON string, reading through safeValueOf and
 * writing rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon

object SubmitFlowIcon_ResponseAdapter : Adapter<SubmitFlowIcon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFlowIcon {
    // The !! throws a NullPointerException when nextString returns null.
    val rawValue = reader.nextString()!!
    return SubmitFlowIcon.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitFlowIcon,
  ) {
    // Writes the scalar only; any field name must already be on the writer.
    writer.value(value.rawValue)
  }
}
