/*
 * Writes one notification setting for a category. categoryType, channel and state are required
 * enums, each written as its rawValue string by the matching response adapter. frequency is an
 * optional enum added after them only when set, and reading throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.CategoryNotificationSettingsInput

object CategoryNotificationSettingsInput_InputAdapter : Adapter<CategoryNotificationSettingsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryNotificationSettingsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CategoryNotificationSettingsInput,
  ) {
    writer.name("categoryType")
    NotificationCategoryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.categoryType)
    writer.name("channel")
    Channel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("state")
    ChannelSetting_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
    // nullable() lets Present(null) become "frequency": null, which differs from an Absent
    // frequency that leaves the key out. For example, with frequency Absent only categoryType,
    // channel and state are written.
    if (value.frequency is Optional.Present) {
      writer.name("frequency")
      NotificationFrequency_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.frequency)
    }
  }
}
