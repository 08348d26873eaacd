/*
 * Maps the CollectionType enum to its JSON string and back. fromJson goes through safeValueOf, and
 * toJson writes rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CollectionType

object CollectionType_ResponseAdapter : Adapter<CollectionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionType {
    // A null from nextString is rejected here by !! with NullPointerException, so safeValueOf
    // always receives text.
    val rawValue = reader.nextString()!!
    return CollectionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollectionType,
  ) {
    writer.value(value.rawValue)
  }
}
