/*
 * Maps ZIMIconType to and from a plain JSON string. The read string is resolved with safeValueOf,
 * and the written string is the constant's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType

object ZIMIconType_ResponseAdapter : Adapter<ZIMIconType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMIconType {
    // The !! throws NullPointerException when the reader yields a null string.
    val rawValue = reader.nextString()!!
    return ZIMIconType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMIconType,
  ) {
    writer.value(value.rawValue)
  }
}
