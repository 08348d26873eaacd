/*
 * Maps PendingPropertyStatusType to and from a single JSON string, decoding with safeValueOf and
 * encoding with rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PendingPropertyStatusType

object PendingPropertyStatusType_ResponseAdapter : Adapter<PendingPropertyStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PendingPropertyStatusType {
    // The !! means a null token raises NullPointerException instead of yielding a null status.
    val rawValue = reader.nextString()!!
    return PendingPropertyStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PendingPropertyStatusType,
  ) {
    // Writes just the string token.
    writer.value(value.rawValue)
  }
}
