/*
 * Handles ZHLAuthAssuranceLevel as one JSON string, parsed with safeValueOf and written as
 * rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel

object ZHLAuthAssuranceLevel_ResponseAdapter : Adapter<ZHLAuthAssuranceLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLAuthAssuranceLevel {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ZHLAuthAssuranceLevel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLAuthAssuranceLevel,
  ) {
    // Writes just the value; the caller must have written any field name already.
    writer.value(value.rawValue)
  }
}
