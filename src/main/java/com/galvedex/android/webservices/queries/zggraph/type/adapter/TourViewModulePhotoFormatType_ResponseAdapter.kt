/*
 * Maps TourViewModulePhotoFormatType between the type and its JSON string, with safeValueOf on the
 * read path and rawValue on the write path.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType

object TourViewModulePhotoFormatType_ResponseAdapter : Adapter<TourViewModulePhotoFormatType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewModulePhotoFormatType {
    // When nextString returns null, the !! throws a NullPointerException instead of passing null
    // on.
    val rawValue = reader.nextString()!!
    return TourViewModulePhotoFormatType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewModulePhotoFormatType,
  ) {
    // Writes only the scalar value.
    writer.value(value.rawValue)
  }
}
