/*
 * Reads ZessDeviceType from a JSON string via safeValueOf and writes it back as the constant's
 * rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZessDeviceType

object ZessDeviceType_ResponseAdapter : Adapter<ZessDeviceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZessDeviceType {
    // The !! forces the nullable string, so a null read throws here rather than being looked up.
    val rawValue = reader.nextString()!!
    return ZessDeviceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZessDeviceType,
  ) {
    writer.value(value.rawValue)
  }
}
