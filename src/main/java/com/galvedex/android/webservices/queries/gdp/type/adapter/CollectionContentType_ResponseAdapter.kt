/*
 * Reads a CollectionContentType from a JSON string through safeValueOf and writes it back as its
 * rawValue, so any input string comes back out as "UNKNOWN__".
 */
package com.galvedex.android.webservices.queries.gdp.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.gdp.type.CollectionContentType

object CollectionContentType_ResponseAdapter : Adapter<CollectionContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionContentType {
    // The !! throws a NullPointerException if nextString returns null.
    val rawValue = reader.nextString()!!
    return CollectionContentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollectionContentType,
  ) {
    writer.value(value.rawValue)
  }
}
