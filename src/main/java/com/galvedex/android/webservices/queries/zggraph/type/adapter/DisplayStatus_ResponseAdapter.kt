/*
 * Converts DisplayStatus between the enum and its JSON string, through safeValueOf and rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus

object DisplayStatus_ResponseAdapter : Adapter<DisplayStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayStatus {
    // A null returned by nextString is rejected by !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return DisplayStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DisplayStatus,
  ) {
    // Writes a bare value, so the field name must come first from the caller.
    writer.value(value.rawValue)
  }
}
