/*
 * Converts ZHLPreApprovalSectionType to and from a JSON string, using safeValueOf on input and
 * rawValue on output.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalSectionType

object ZHLPreApprovalSectionType_ResponseAdapter : Adapter<ZHLPreApprovalSectionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLPreApprovalSectionType {
    // The !! makes a null string from the reader fail with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ZHLPreApprovalSectionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLPreApprovalSectionType,
  ) {
    // No field name is written here; the caller writes it when needed.
    writer.value(value.rawValue)
  }
}
