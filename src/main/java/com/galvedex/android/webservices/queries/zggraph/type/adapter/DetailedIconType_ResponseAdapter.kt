/*
 * Maps DetailedIconType to and from a JSON string: rawValue when writing, safeValueOf when
 * reading.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType

object DetailedIconType_ResponseAdapter : Adapter<DetailedIconType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailedIconType {
    // Reading a null string fails at !! instead of yielding a null icon type.
    val rawValue = reader.nextString()!!
    return DetailedIconType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DetailedIconType,
  ) {
    // Only the value is emitted here.
    writer.value(value.rawValue)
  }
}
