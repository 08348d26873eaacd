/*
 * Serializes NotificationCategoryType as one JSON string; decoding passes the raw string to
 * safeValueOf and encoding emits rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.NotificationCategoryType

object NotificationCategoryType_ResponseAdapter : Adapter<NotificationCategoryType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCategoryType {
    // A null from nextString trips the !! with NullPointerException, so this adapter never returns
    // null; fields that may be null need a nullable() wrapper.
    val rawValue = reader.nextString()!!
    return NotificationCategoryType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationCategoryType,
  ) {
    writer.value(value.rawValue)
  }
}
