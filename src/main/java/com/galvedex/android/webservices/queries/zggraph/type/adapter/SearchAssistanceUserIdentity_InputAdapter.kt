/*
 * Serializes SearchAssistanceUserIdentity as the fields of a GraphQL input object; it can only
 * write, and reading fails. Each of the seven string fields is optional and is written only when
 * it is Optional.Present, in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceUserIdentity

object SearchAssistanceUserIdentity_InputAdapter : Adapter<SearchAssistanceUserIdentity> {
  /**
   * Input types are only sent, never parsed from a response, so any read attempt throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchAssistanceUserIdentity =
      throw IllegalStateException("Input type used in output position")

  /**
   * Only emits name/value pairs with no beginObject or endObject, so the caller must already have
   * opened the enclosing JSON object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchAssistanceUserIdentity,
  ) {
    // Absent fields are left out entirely, while Present(null) writes an explicit null; for
    // example, deviceId Present("d1") with every other field Absent yields just "deviceId":"d1".
    if (value.deviceId is Optional.Present) {
      writer.name("deviceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
    }
    if (value.installationId is Optional.Present) {
      writer.name("installationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.installationId)
    }
    if (value.lastKnownVisitorID is Optional.Present) {
      writer.name("lastKnownVisitorID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastKnownVisitorID)
    }
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
    }
    if (value.visitorID is Optional.Present) {
      writer.name("visitorID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.visitorID)
    }
    if (value.zAccountId is Optional.Present) {
      writer.name("zAccountId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zAccountId)
    }
    if (value.zuid is Optional.Present) {
      writer.name("zuid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zuid)
    }
  }
}
