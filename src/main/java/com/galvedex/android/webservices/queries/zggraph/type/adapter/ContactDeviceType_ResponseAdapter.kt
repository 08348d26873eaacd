/*
 * Converts ContactDeviceType to and from a JSON string. ContactDeviceUpdateInput_InputAdapter uses
 * this toJson for its contactDeviceType key.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContactDeviceType

object ContactDeviceType_ResponseAdapter : Adapter<ContactDeviceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactDeviceType {
    // !! throws NullPointerException on a null string, so safeValueOf always receives text.
    val rawValue = reader.nextString()!!
    return ContactDeviceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactDeviceType,
  ) {
    writer.value(value.rawValue)
  }
}
