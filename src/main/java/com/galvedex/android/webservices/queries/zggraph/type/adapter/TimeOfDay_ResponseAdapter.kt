/*
 * Maps TimeOfDay between its JSON string and the type, with safeValueOf on read and rawValue on
 * write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfDay

object TimeOfDay_ResponseAdapter : Adapter<TimeOfDay> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeOfDay {
    // If the reader returns a null string, the !! throws a NullPointerException here.
    val rawValue = reader.nextString()!!
    return TimeOfDay.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimeOfDay,
  ) {
    writer.value(value.rawValue)
  }
}
