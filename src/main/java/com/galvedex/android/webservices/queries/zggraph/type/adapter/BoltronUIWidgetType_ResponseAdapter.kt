/*
 * Maps the BoltronUIWidgetType enum to and from its JSON string form, one token per call in each
 * direction.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIWidgetType

object BoltronUIWidgetType_ResponseAdapter : Adapter<BoltronUIWidgetType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUIWidgetType {
    // !! turns a null token into NullPointerException; wrap in nullable() where the field may be
    // null.
    val rawValue = reader.nextString()!!
    return BoltronUIWidgetType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUIWidgetType,
  ) {
    // Writes rawValue with no name, inside whatever context the caller set up.
    writer.value(value.rawValue)
  }
}
