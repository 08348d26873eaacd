/*
 * Converts the BoltronUIDividerWidgetTone enum between its Kotlin value and the JSON string the
 * server uses, reading one string token and writing the rawValue back.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIDividerWidgetTone

object BoltronUIDividerWidgetTone_ResponseAdapter : Adapter<BoltronUIDividerWidgetTone> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUIDividerWidgetTone {
    // The string is required: a null from nextString makes !! throw NullPointerException.
    val rawValue = reader.nextString()!!
    return BoltronUIDividerWidgetTone.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUIDividerWidgetTone,
  ) {
    // Only a value token is written; the enclosing adapter names the field first.
    writer.value(value.rawValue)
  }
}
