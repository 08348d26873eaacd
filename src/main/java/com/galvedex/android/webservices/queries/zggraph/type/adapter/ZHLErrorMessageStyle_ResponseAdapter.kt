/*
 * Reads and writes ZHLErrorMessageStyle as one JSON string, via safeValueOf on input and rawValue
 * on output.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLErrorMessageStyle

object ZHLErrorMessageStyle_ResponseAdapter : Adapter<ZHLErrorMessageStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLErrorMessageStyle {
    // The !! rejects a null reader result with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ZHLErrorMessageStyle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLErrorMessageStyle,
  ) {
    // Writes a bare value, so object callers must write writer.name first.
    writer.value(value.rawValue)
  }
}
