/*
 * Encodes the BoltronUITextStyle enum as a JSON string: reading passes the string to safeValueOf,
 * writing outputs rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle

object BoltronUITextStyle_ResponseAdapter : Adapter<BoltronUITextStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUITextStyle {
    // !! rejects a null token with NullPointerException before any enum lookup.
    val rawValue = reader.nextString()!!
    return BoltronUITextStyle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUITextStyle,
  ) {
    // The enclosing adapter must write the field name before this call, since only the value goes
    // out.
    writer.value(value.rawValue)
  }
}
