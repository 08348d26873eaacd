/*
 * Reads FinancingCheckboxType from a JSON string through safeValueOf, and writes it back out as
 * rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType

object FinancingCheckboxType_ResponseAdapter : Adapter<FinancingCheckboxType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancingCheckboxType {
    // The !! makes a null from nextString end in a NullPointerException.
    val rawValue = reader.nextString()!!
    return FinancingCheckboxType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FinancingCheckboxType,
  ) {
    // Only the value is written, so the caller must have emitted the key.
    writer.value(value.rawValue)
  }
}
