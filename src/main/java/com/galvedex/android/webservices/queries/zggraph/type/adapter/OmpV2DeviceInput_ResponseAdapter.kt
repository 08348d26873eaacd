/*
 * Handles OmpV2DeviceInput as a single JSON string in both directions, reading through safeValueOf
 * and writing rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2DeviceInput

object OmpV2DeviceInput_ResponseAdapter : Adapter<OmpV2DeviceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpV2DeviceInput {
    // A null string from the reader makes the !! throw, so callers that need null must wrap this
    // adapter with nullable().
    val rawValue = reader.nextString()!!
    return OmpV2DeviceInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OmpV2DeviceInput,
  ) {
    writer.value(value.rawValue)
  }
}
