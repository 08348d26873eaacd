/*
 * Serializes TourViewModuleTextFontWeightAttributeValue as one JSON string, read with safeValueOf
 * and written from rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue

object TourViewModuleTextFontWeightAttributeValue_ResponseAdapter : Adapter<TourViewModuleTextFontWeightAttributeValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewModuleTextFontWeightAttributeValue {
    // The read string must be non-null: !! throws a NullPointerException otherwise, before any
    // lookup.
    val rawValue = reader.nextString()!!
    return TourViewModuleTextFontWeightAttributeValue.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewModuleTextFontWeightAttributeValue,
  ) {
    // No field name is written here, so object callers write it beforehand, as the input adapters
    // in this package do.
    writer.value(value.rawValue)
  }
}
