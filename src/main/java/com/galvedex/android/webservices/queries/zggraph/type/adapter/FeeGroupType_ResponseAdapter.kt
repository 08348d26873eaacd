/*
 * Maps FeeGroupType to and from one JSON string, with rawValue on write and safeValueOf on read.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.FeeGroupType

object FeeGroupType_ResponseAdapter : Adapter<FeeGroupType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeeGroupType {
    // A null string is turned into a NullPointerException by !!.
    val rawValue = reader.nextString()!!
    return FeeGroupType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeeGroupType,
  ) {
    // Emits the bare value after the caller's key.
    writer.value(value.rawValue)
  }
}
