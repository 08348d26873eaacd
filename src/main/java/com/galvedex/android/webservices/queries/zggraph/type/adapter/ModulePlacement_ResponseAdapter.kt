/*
 * Converts ModulePlacement between enum and JSON string, passing the read token to
 * ModulePlacement.safeValueOf and writing rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ModulePlacement

object ModulePlacement_ResponseAdapter : Adapter<ModulePlacement> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModulePlacement {
    // The !! throws NullPointerException if nextString returns null, so the read ends there
    // instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return ModulePlacement.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ModulePlacement,
  ) {
    writer.value(value.rawValue)
  }
}
