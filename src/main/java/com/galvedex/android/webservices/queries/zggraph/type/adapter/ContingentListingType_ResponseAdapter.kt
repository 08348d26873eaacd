/*
 * Encodes ContingentListingType as a JSON string through rawValue, and decodes a string back into
 * the enum through safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType

object ContingentListingType_ResponseAdapter : Adapter<ContingentListingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContingentListingType {
    // Reading fails with a NullPointerException if nextString yields null; other strings are
    // passed on to safeValueOf unchanged.
    val rawValue = reader.nextString()!!
    return ContingentListingType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContingentListingType,
  ) {
    writer.value(value.rawValue)
  }
}
