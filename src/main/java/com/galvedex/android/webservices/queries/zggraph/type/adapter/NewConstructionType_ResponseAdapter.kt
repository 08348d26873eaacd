/*
 * Reads and writes NewConstructionType as a bare JSON string, with no object or array around it,
 * so list() and nullable() wrappers can reuse it.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType

object NewConstructionType_ResponseAdapter : Adapter<NewConstructionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewConstructionType {
    val rawValue = reader.nextString()!!
    return NewConstructionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewConstructionType,
  ) {
    // Only rawValue is written; fromJson reads the same kind of single string token.
    writer.value(value.rawValue)
  }
}
