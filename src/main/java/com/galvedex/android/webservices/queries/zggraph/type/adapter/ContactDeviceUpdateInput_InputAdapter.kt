/*
 * Writes a device registration update as five required keys. channelId, deviceInfo, installationId
 * and pushId go out as strings, and contactDeviceType as its enum rawValue through
 * ContactDeviceType_ResponseAdapter. Every key is written unconditionally, and reading throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContactDeviceUpdateInput

object ContactDeviceUpdateInput_InputAdapter : Adapter<ContactDeviceUpdateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactDeviceUpdateInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactDeviceUpdateInput,
  ) {
    // No Optional wrapping is used here, so each String must be non-null. The keys come out in the
    // order written, with contactDeviceType second.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("contactDeviceType")
    ContactDeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contactDeviceType)
    writer.name("deviceInfo")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceInfo)
    writer.name("installationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.installationId)
    writer.name("pushId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pushId)
  }
}
