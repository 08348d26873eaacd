/*
 * Maps ZHLTagStyle to and from a bare JSON string. Reading takes nextString and lets safeValueOf
 * pick the constant; writing emits rawValue with no field name.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTagStyle

object ZHLTagStyle_ResponseAdapter : Adapter<ZHLTagStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLTagStyle {
    // A null from nextString fails here through the !! operator.
    val rawValue = reader.nextString()!!
    return ZHLTagStyle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLTagStyle,
  ) {
    writer.value(value.rawValue)
  }
}
