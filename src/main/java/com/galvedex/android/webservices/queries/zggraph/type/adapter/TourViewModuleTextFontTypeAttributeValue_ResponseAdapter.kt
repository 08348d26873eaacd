/*
 * Moves TourViewModuleTextFontTypeAttributeValue between JSON and Kotlin. The incoming string goes
 * to safeValueOf, and the outgoing value is its rawValue, written as one JSON value.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontTypeAttributeValue

object TourViewModuleTextFontTypeAttributeValue_ResponseAdapter : Adapter<TourViewModuleTextFontTypeAttributeValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewModuleTextFontTypeAttributeValue {
    // Because of the !!, a null string from the reader ends parsing with a NullPointerException.
    val rawValue = reader.nextString()!!
    return TourViewModuleTextFontTypeAttributeValue.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewModuleTextFontTypeAttributeValue,
  ) {
    // Writes just the value; writer.name must already have been called when this sits inside an
    // object.
    writer.value(value.rawValue)
  }
}
