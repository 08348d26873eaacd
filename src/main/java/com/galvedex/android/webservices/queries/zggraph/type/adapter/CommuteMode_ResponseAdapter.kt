/*
 * Reads and writes the CommuteMode enum as a JSON string. CommuteFilterInput_InputAdapter calls
 * this toJson for its required commuteMode key.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode

object CommuteMode_ResponseAdapter : Adapter<CommuteMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommuteMode {
    // A null from the reader fails here at !! with NullPointerException instead of reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return CommuteMode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommuteMode,
  ) {
    writer.value(value.rawValue)
  }
}
