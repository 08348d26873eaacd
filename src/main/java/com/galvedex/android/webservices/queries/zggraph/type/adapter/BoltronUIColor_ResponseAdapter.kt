/*
 * Reads BoltronUIColor from a JSON string via safeValueOf and writes it back as rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor

object BoltronUIColor_ResponseAdapter : Adapter<BoltronUIColor> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUIColor {
    // A null from nextString fails the !! assertion instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return BoltronUIColor.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUIColor,
  ) {
    // Writes only the value; any field name comes from the caller.
    writer.value(value.rawValue)
  }
}
