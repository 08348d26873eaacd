/*
 * Converts SearchContext to and from a JSON string: incoming strings go through safeValueOf, and
 * outgoing values are written as their rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext

object SearchContext_ResponseAdapter : Adapter<SearchContext> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchContext {
    // The !! throws a NullPointerException if nextString returns null.
    val rawValue = reader.nextString()!!
    return SearchContext.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchContext,
  ) {
    writer.value(value.rawValue)
  }
}
