/*
 * Encodes PropertyClaimType as one JSON string and decodes it by resolving the read string through
 * safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType

object PropertyClaimType_ResponseAdapter : Adapter<PropertyClaimType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyClaimType {
    // A null from nextString throws at the !!; fields that accept null need a nullable() wrapper.
    val rawValue = reader.nextString()!!
    return PropertyClaimType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyClaimType,
  ) {
    // Writes the rawValue string.
    writer.value(value.rawValue)
  }
}
