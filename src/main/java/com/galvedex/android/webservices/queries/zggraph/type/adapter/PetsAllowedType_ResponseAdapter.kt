/*
 * Reads a JSON string into PetsAllowedType through safeValueOf and writes PetsAllowedType back as
 * its rawValue string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PetsAllowedType

object PetsAllowedType_ResponseAdapter : Adapter<PetsAllowedType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PetsAllowedType {
    // A null token fails the !! with NullPointerException; wrap with nullable() where null is
    // allowed.
    val rawValue = reader.nextString()!!
    return PetsAllowedType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PetsAllowedType,
  ) {
    // Nothing but rawValue is written.
    writer.value(value.rawValue)
  }
}
