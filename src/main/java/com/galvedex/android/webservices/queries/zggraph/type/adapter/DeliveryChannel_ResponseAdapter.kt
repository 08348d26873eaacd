/*
 * Converts DeliveryChannel to and from one JSON string, with rawValue outbound and safeValueOf
 * inbound.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.DeliveryChannel

object DeliveryChannel_ResponseAdapter : Adapter<DeliveryChannel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryChannel {
    // A null string fails the !! with a NullPointerException before the lookup.
    val rawValue = reader.nextString()!!
    return DeliveryChannel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeliveryChannel,
  ) {
    // Writes the bare scalar after the caller has placed the key.
    writer.value(value.rawValue)
  }
}
