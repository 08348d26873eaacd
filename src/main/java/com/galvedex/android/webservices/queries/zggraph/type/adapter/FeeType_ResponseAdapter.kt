/*
 * Converts FeeType between the enum and its JSON string form through rawValue and safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.FeeType

object FeeType_ResponseAdapter : Adapter<FeeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeeType {
    // Reading a null string fails at !! here.
    val rawValue = reader.nextString()!!
    return FeeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeeType,
  ) {
    // Writes the scalar without a field name.
    writer.value(value.rawValue)
  }
}
