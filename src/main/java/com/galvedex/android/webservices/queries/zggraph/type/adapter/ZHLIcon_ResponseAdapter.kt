/*
 * Converts ZHLIcon between a JSON string and the Kotlin type, using safeValueOf and rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon

object ZHLIcon_ResponseAdapter : Adapter<ZHLIcon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLIcon {
    // A null string ends parsing here with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ZHLIcon.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLIcon,
  ) {
    // Writes the value without a name, which the caller supplies.
    writer.value(value.rawValue)
  }
}
