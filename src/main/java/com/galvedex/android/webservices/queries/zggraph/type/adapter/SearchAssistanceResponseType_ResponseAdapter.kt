/*
 * Converts SearchAssistanceResponseType values to and from their JSON string form, reading a
 * string into the type via safeValueOf and writing the value's rawValue back.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType

object SearchAssistanceResponseType_ResponseAdapter : Adapter<SearchAssistanceResponseType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchAssistanceResponseType {
    // If nextString returns null, the !! throws a NullPointerException rather than passing null to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return SearchAssistanceResponseType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchAssistanceResponseType,
  ) {
    writer.value(value.rawValue)
  }
}
