/*
 * Turns DeviceDetails into request JSON fields: an optional deviceName, then the required
 * deviceType and installationId. fromJson always throws, because the adapter only writes.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.DeviceDetails

object DeviceDetails_InputAdapter : Adapter<DeviceDetails> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceDetails =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceDetails,
  ) {
    // deviceName is written only when Present. Present(null) gives an explicit null, and Absent
    // gives no key.
    if (value.deviceName is Optional.Present) {
      writer.name("deviceName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceName)
    }
    // deviceType and installationId carry no Optional, so both keys appear on every call.
    // deviceType's encoding is delegated to ZessDeviceType_ResponseAdapter.
    writer.name("deviceType")
    ZessDeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceType)
    writer.name("installationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.installationId)
  }
}
