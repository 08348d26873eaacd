package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceQuerySource

object SearchAssistanceQuerySource_ResponseAdapter : Adapter<SearchAssistanceQuerySource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchAssistanceQuerySource {
    val rawValue = reader.nextString()!!
    return SearchAssistanceQuerySource.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchAssistanceQuerySource,
  ) {
    writer.value(value.rawValue)
  }
}
