/*
 * Maps IncomeType to and from the string form it has in JSON, using IncomeType.safeValueOf on read
 * and rawValue on write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.IncomeType

object IncomeType_ResponseAdapter : Adapter<IncomeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncomeType {
    // The !! throws NullPointerException if nextString returns null; no other check is made here.
    val rawValue = reader.nextString()!!
    return IncomeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IncomeType,
  ) {
    writer.value(value.rawValue)
  }
}
