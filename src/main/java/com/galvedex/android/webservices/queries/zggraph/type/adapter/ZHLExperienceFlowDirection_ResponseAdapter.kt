/*
 * Maps ZHLExperienceFlowDirection to and from a JSON string, using safeValueOf to read and
 * rawValue to write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection

object ZHLExperienceFlowDirection_ResponseAdapter : Adapter<ZHLExperienceFlowDirection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLExperienceFlowDirection {
    // The !! makes a null from the reader throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return ZHLExperienceFlowDirection.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLExperienceFlowDirection,
  ) {
    // Bare value only; the caller writes the field name when inside an object.
    writer.value(value.rawValue)
  }
}
