/*
 * Reads ZIMPersona from a JSON string using safeValueOf and writes it back as the constant's
 * rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona

object ZIMPersona_ResponseAdapter : Adapter<ZIMPersona> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMPersona {
    // !! forces the nullable string, so a null read throws here.
    val rawValue = reader.nextString()!!
    return ZIMPersona.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMPersona,
  ) {
    writer.value(value.rawValue)
  }
}
