/*
 * Reads and writes the BoltronUITitleStyle enum as one JSON string, matching how the server sends
 * it and how requests send it back.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle

object BoltronUITitleStyle_ResponseAdapter : Adapter<BoltronUITitleStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUITitleStyle {
    // A null from nextString throws NullPointerException at !!, so this field is treated as
    // required.
    val rawValue = reader.nextString()!!
    return BoltronUITitleStyle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUITitleStyle,
  ) {
    // Only a value token is produced; the key comes from the caller.
    writer.value(value.rawValue)
  }
}
