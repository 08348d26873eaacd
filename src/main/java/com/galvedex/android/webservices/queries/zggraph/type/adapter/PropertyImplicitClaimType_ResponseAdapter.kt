/*
 * Maps PropertyImplicitClaimType to and from a single JSON string token, reading through
 * safeValueOf and writing rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyImplicitClaimType

object PropertyImplicitClaimType_ResponseAdapter : Adapter<PropertyImplicitClaimType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyImplicitClaimType {
    // If the reader returns null, the !! throws NullPointerException instead of passing null to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return PropertyImplicitClaimType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyImplicitClaimType,
  ) {
    // Only rawValue is written.
    writer.value(value.rawValue)
  }
}
