/*
 * Maps SubmitFlowRequestType to and from a JSON string, using safeValueOf for incoming strings and
 * rawValue for outgoing ones.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestType

object SubmitFlowRequestType_ResponseAdapter : Adapter<SubmitFlowRequestType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFlowRequestType {
    // When nextString returns null, the !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return SubmitFlowRequestType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitFlowRequestType,
  ) {
    // Writes only the scalar, so the caller supplies any field name first.
    writer.value(value.rawValue)
  }
}
