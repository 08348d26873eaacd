/*
 * Adapter for TourViewNavigationActionOperation. fromJson looks up the JSON string with
 * safeValueOf, and toJson writes the constant's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation

object TourViewNavigationActionOperation_ResponseAdapter : Adapter<TourViewNavigationActionOperation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewNavigationActionOperation {
    // The !! rejects a null from the reader with a NullPointerException, so only a real string
    // reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return TourViewNavigationActionOperation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewNavigationActionOperation,
  ) {
    // Emits the bare value; the caller places it under a name or inside an array.
    writer.value(value.rawValue)
  }
}
