/*
 * Reads ProgressStateEnum from a JSON string via safeValueOf and writes it back as rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ProgressStateEnum

object ProgressStateEnum_ResponseAdapter : Adapter<ProgressStateEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressStateEnum {
    // A null token fails the !! and throws NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    return ProgressStateEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgressStateEnum,
  ) {
    // Emits only the rawValue string.
    writer.value(value.rawValue)
  }
}
