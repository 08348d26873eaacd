/*
 * Converts RichObjectType to and from a plain JSON string. fromJson reads a string and maps it
 * with safeValueOf, and toJson writes the entry's rawValue. It holds no state, so the single
 * object instance serves every caller.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.RichObjectType

object RichObjectType_ResponseAdapter : Adapter<RichObjectType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RichObjectType {
    val rawValue = reader.nextString()!!
    return RichObjectType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RichObjectType,
  ) {
    writer.value(value.rawValue)
  }
}
