/*
 * Turns the CancellationEnumType enum into its rawValue string and back through safeValueOf.
 * CancellationInput_InputAdapter uses this toJson for its type key.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CancellationEnumType

object CancellationEnumType_ResponseAdapter : Adapter<CancellationEnumType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationEnumType {
    // The !! makes a null from nextString throw NullPointerException instead of reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return CancellationEnumType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancellationEnumType,
  ) {
    writer.value(value.rawValue)
  }
}
