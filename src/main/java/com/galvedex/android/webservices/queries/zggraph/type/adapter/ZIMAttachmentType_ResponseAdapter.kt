/*
 * Converts ZIMAttachmentType between a JSON string and the enum. fromJson resolves the read string
 * with safeValueOf, and toJson writes the constant's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMAttachmentType

object ZIMAttachmentType_ResponseAdapter : Adapter<ZIMAttachmentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMAttachmentType {
    // If nextString returns null, the !! throws rather than passing null to safeValueOf.
    val rawValue = reader.nextString()!!
    return ZIMAttachmentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMAttachmentType,
  ) {
    writer.value(value.rawValue)
  }
}
