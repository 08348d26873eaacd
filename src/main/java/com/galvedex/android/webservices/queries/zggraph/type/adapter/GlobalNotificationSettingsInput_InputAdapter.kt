/*
 * Writes GlobalNotificationSettingsInput as two required keys, channel and state, each encoded by
 * its own response adapter. Reading is rejected with IllegalStateException.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.GlobalNotificationSettingsInput

object GlobalNotificationSettingsInput_InputAdapter : Adapter<GlobalNotificationSettingsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlobalNotificationSettingsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GlobalNotificationSettingsInput,
  ) {
    // Neither field is Optional, so both keys appear on every call in this order. The caller
    // supplies the surrounding object.
    writer.name("channel")
    Channel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("state")
    ChannelSetting_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
  }
}
