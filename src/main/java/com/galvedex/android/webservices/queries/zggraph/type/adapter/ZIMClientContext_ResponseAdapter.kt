/*
 * Converts ZIMClientContext between its JSON string and the enum.
 * ZIMIsMessagingEligibleInput_InputAdapter also uses it to write a client context into request
 * variables.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMClientContext

object ZIMClientContext_ResponseAdapter : Adapter<ZIMClientContext> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMClientContext {
    // nextString's nullable result is forced with !!, so null throws here.
    val rawValue = reader.nextString()!!
    return ZIMClientContext.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMClientContext,
  ) {
    writer.value(value.rawValue)
  }
}
