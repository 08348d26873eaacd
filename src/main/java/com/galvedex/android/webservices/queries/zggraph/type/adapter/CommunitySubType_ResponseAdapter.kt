/*
 * Reads and writes CommunitySubType as a JSON string, using safeValueOf to read and rawValue to
 * write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType

object CommunitySubType_ResponseAdapter : Adapter<CommunitySubType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunitySubType {
    // If the reader gives null instead of a string, !! throws NullPointerException at this step.
    val rawValue = reader.nextString()!!
    return CommunitySubType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunitySubType,
  ) {
    writer.value(value.rawValue)
  }
}
