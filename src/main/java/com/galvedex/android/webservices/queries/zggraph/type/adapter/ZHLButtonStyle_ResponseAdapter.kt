/*
 * Converts ZHLButtonStyle between a JSON string and the Kotlin type, using safeValueOf to read and
 * rawValue to write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle

object ZHLButtonStyle_ResponseAdapter : Adapter<ZHLButtonStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLButtonStyle {
    // A null string fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ZHLButtonStyle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLButtonStyle,
  ) {
    // Emits the bare value; any name is written by the caller.
    writer.value(value.rawValue)
  }
}
