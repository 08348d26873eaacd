/*
 * Maps UtilitiesIncludedType between JSON and Kotlin as one string, read through safeValueOf and
 * written as rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.UtilitiesIncludedType

object UtilitiesIncludedType_ResponseAdapter : Adapter<UtilitiesIncludedType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UtilitiesIncludedType {
    // A null from the reader stops here with a NullPointerException from the !!.
    val rawValue = reader.nextString()!!
    return UtilitiesIncludedType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UtilitiesIncludedType,
  ) {
    // Emits the bare value, so callers inside an object write the name first.
    writer.value(value.rawValue)
  }
}
