/*
 * Converts ZIMMessagingStatus between its JSON string and the enum. Incoming text is mapped
 * through safeValueOf, and outgoing values are written as rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessagingStatus

object ZIMMessagingStatus_ResponseAdapter : Adapter<ZIMMessagingStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMMessagingStatus {
    // A null from nextString is rejected by !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ZIMMessagingStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMMessagingStatus,
  ) {
    writer.value(value.rawValue)
  }
}
