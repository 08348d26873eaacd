/*
 * Converts the BoltronUISize enum to and from a single JSON string token for Apollo response
 * parsing and request writing.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize

object BoltronUISize_ResponseAdapter : Adapter<BoltronUISize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUISize {
    // A null string makes !! throw NullPointerException; nullable fields go through nullable()
    // instead.
    val rawValue = reader.nextString()!!
    return BoltronUISize.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUISize,
  ) {
    // Emits rawValue as a bare value with no field name.
    writer.value(value.rawValue)
  }
}
