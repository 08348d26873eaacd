/*
 * Adapts SearchRefinementDeviceType to its JSON wire form, a single string that safeValueOf reads
 * into the type and that rawValue writes back, so both directions go through that string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SearchRefinementDeviceType

object SearchRefinementDeviceType_ResponseAdapter : Adapter<SearchRefinementDeviceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRefinementDeviceType {
    // A null from nextString stops here with a NullPointerException from !!.
    val rawValue = reader.nextString()!!
    return SearchRefinementDeviceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchRefinementDeviceType,
  ) {
    writer.value(value.rawValue)
  }
}
