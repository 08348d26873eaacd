/*
 * Converts CommuteModeType to and from a JSON string. CommuteDestinationInputType_InputAdapter
 * wraps this adapter with list() to write each element of modesOfCommute.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CommuteModeType

object CommuteModeType_ResponseAdapter : Adapter<CommuteModeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommuteModeType {
    // !! throws NullPointerException on a null from nextString; the string itself is resolved by
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return CommuteModeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommuteModeType,
  ) {
    writer.value(value.rawValue)
  }
}
