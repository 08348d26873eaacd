/*
 * Reads DayOfWeek from a JSON string through safeValueOf and writes it back as rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.DayOfWeek

object DayOfWeek_ResponseAdapter : Adapter<DayOfWeek> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DayOfWeek {
    // !! turns a null string into a NullPointerException.
    val rawValue = reader.nextString()!!
    return DayOfWeek.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DayOfWeek,
  ) {
    // Emits the scalar only; the key is the caller's job.
    writer.value(value.rawValue)
  }
}
