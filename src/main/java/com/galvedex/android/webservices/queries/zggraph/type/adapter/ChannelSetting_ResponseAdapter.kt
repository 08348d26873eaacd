/*
 * Maps ChannelSetting to and from a JSON string through safeValueOf and rawValue.
 * CategoryNotificationSettingsInput_InputAdapter uses it to write the state key.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting

object ChannelSetting_ResponseAdapter : Adapter<ChannelSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelSetting {
    // A null from nextString makes !! throw NullPointerException before any lookup is attempted.
    val rawValue = reader.nextString()!!
    return ChannelSetting.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChannelSetting,
  ) {
    writer.value(value.rawValue)
  }
}
