/*
 * Converts NotificationFrequency between its Kotlin form and a single JSON string token in both
 * directions.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.NotificationFrequency

object NotificationFrequency_ResponseAdapter : Adapter<NotificationFrequency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationFrequency {
    // Decoding leaves the choice of NotificationFrequency value to safeValueOf; a null string
    // fails at the !! instead.
    val rawValue = reader.nextString()!!
    return NotificationFrequency.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationFrequency,
  ) {
    // Writes rawValue as a plain string.
    writer.value(value.rawValue)
  }
}
