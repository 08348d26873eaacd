/*
 * Round-trips ZHLChipNavActionType as a single JSON string, read through safeValueOf and written
 * from rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLChipNavActionType

object ZHLChipNavActionType_ResponseAdapter : Adapter<ZHLChipNavActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLChipNavActionType {
    // If the reader returns null, the !! throws a NullPointerException here.
    val rawValue = reader.nextString()!!
    return ZHLChipNavActionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLChipNavActionType,
  ) {
    // Only the value is written; naming the field is left to the caller.
    writer.value(value.rawValue)
  }
}
