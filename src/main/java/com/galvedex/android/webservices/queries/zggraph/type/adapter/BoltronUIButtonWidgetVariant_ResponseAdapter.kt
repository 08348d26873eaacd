/*
 * Maps BoltronUIButtonWidgetVariant to and from JSON strings, resolving text through safeValueOf
 * and writing each constant's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetVariant

object BoltronUIButtonWidgetVariant_ResponseAdapter : Adapter<BoltronUIButtonWidgetVariant> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUIButtonWidgetVariant {
    // Takes the next token as a string and asserts it is non-null with !! before the lookup.
    val rawValue = reader.nextString()!!
    return BoltronUIButtonWidgetVariant.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUIButtonWidgetVariant,
  ) {
    // Writes a bare value with no key of its own.
    writer.value(value.rawValue)
  }
}
