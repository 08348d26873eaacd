/*
 * Reads ZIMChannelType from a JSON string via safeValueOf and writes it back as its rawValue
 * string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMChannelType

object ZIMChannelType_ResponseAdapter : Adapter<ZIMChannelType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMChannelType {
    // The !! forces the nullable string; a null here ends in NullPointerException.
    val rawValue = reader.nextString()!!
    return ZIMChannelType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMChannelType,
  ) {
    // Emits only the raw string, with no field name.
    writer.value(value.rawValue)
  }
}
