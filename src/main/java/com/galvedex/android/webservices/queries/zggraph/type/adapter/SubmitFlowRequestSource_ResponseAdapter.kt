/*
 * Turns SubmitFlowRequestSource into its JSON string form and back: reading hands the string to
 * safeValueOf, and writing emits rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestSource

object SubmitFlowRequestSource_ResponseAdapter : Adapter<SubmitFlowRequestSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFlowRequestSource {
    // The !! stops a null from nextString with a NullPointerException instead of passing it on to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return SubmitFlowRequestSource.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitFlowRequestSource,
  ) {
    writer.value(value.rawValue)
  }
}
