/*
 * Maps TourViewModuleTextFontColorAttributeValue to and from one JSON string. Parsing goes through
 * safeValueOf, and serializing writes rawValue, so one string form serves both directions.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontColorAttributeValue

object TourViewModuleTextFontColorAttributeValue_ResponseAdapter : Adapter<TourViewModuleTextFontColorAttributeValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewModuleTextFontColorAttributeValue {
    // Non-null is required here: if the reader yields null, the !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return TourViewModuleTextFontColorAttributeValue.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewModuleTextFontColorAttributeValue,
  ) {
    // Emits rawValue with no name, so the caller owns the surrounding field name or array slot.
    writer.value(value.rawValue)
  }
}
