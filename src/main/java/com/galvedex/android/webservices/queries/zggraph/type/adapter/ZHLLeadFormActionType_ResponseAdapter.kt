/*
 * Reads ZHLLeadFormActionType from a JSON string via safeValueOf, and writes it back as rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLLeadFormActionType

object ZHLLeadFormActionType_ResponseAdapter : Adapter<ZHLLeadFormActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLLeadFormActionType {
    // The !! turns a null reader result into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ZHLLeadFormActionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLLeadFormActionType,
  ) {
    // Emits only the value; callers inside an object must write the name first.
    writer.value(value.rawValue)
  }
}
