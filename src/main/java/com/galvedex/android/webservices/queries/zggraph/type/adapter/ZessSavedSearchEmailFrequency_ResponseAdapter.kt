/*
 * Converts ZessSavedSearchEmailFrequency between a plain JSON string and the enum. Decoding hands
 * the string to safeValueOf; encoding writes the constant's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency

object ZessSavedSearchEmailFrequency_ResponseAdapter : Adapter<ZessSavedSearchEmailFrequency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZessSavedSearchEmailFrequency {
    // If the reader gives null, the !! throws NullPointerException before safeValueOf is called.
    val rawValue = reader.nextString()!!
    return ZessSavedSearchEmailFrequency.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZessSavedSearchEmailFrequency,
  ) {
    writer.value(value.rawValue)
  }
}
