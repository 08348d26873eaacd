/*
 * Reads and writes the Channel enum as a JSON string.
 * CategoryNotificationSettingsInput_InputAdapter calls toJson here for its channel key.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.Channel

object Channel_ResponseAdapter : Adapter<Channel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Channel {
    // !! throws NullPointerException on a null string, so safeValueOf only ever gets a non-null
    // value.
    val rawValue = reader.nextString()!!
    return Channel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Channel,
  ) {
    writer.value(value.rawValue)
  }
}
