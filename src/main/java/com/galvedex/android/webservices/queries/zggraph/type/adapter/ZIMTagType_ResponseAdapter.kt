/*
 * Maps ZIMTagType to and from its JSON string. fromJson looks the string up with safeValueOf, and
 * toJson writes rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMTagType

object ZIMTagType_ResponseAdapter : Adapter<ZIMTagType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMTagType {
    // The !! throws NullPointerException if nextString returns null.
    val rawValue = reader.nextString()!!
    return ZIMTagType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMTagType,
  ) {
    writer.value(value.rawValue)
  }
}
