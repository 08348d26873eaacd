/*
 * Reads and writes ResidenceType as a JSON string. ResidenceInput uses it for its required type
 * field.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceType

object ResidenceType_ResponseAdapter : Adapter<ResidenceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResidenceType {
    // !! makes a JSON null throw a NullPointerException rather than yield null.
    val rawValue = reader.nextString()!!
    return ResidenceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResidenceType,
  ) {
    writer.value(value.rawValue)
  }
}
