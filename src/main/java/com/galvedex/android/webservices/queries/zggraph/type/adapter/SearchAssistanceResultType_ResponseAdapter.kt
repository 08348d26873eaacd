/*
 * Maps SearchAssistanceResultType between the type and a bare JSON string: fromJson reads one
 * string and resolves it with safeValueOf, and toJson emits rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType

object SearchAssistanceResultType_ResponseAdapter : Adapter<SearchAssistanceResultType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchAssistanceResultType {
    // A null from nextString is rejected by !! with a NullPointerException before any lookup
    // happens.
    val rawValue = reader.nextString()!!
    return SearchAssistanceResultType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchAssistanceResultType,
  ) {
    writer.value(value.rawValue)
  }
}
