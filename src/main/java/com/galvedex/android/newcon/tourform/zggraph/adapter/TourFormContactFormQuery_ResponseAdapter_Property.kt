package com.galvedex.android.newcon.tourform.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.newcon.tourform.zggraph.TourFormContactFormQuery

object `TourFormContactFormQuery_ResponseAdapter$Property` : Adapter<TourFormContactFormQuery.Property> {init { ReaperInternal.logMethodEntry(-7957290318886245782L) }
  private val RESPONSE_NAMES: List<String> = listOf("submitFlow")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourFormContactFormQuery.Property {
    var _submitFlow: List<TourFormContactFormQuery.SubmitFlow?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each entry is buffered so its fields can be read in any order before the fragment spread
        // is resolved. A null list and null entries are both kept as null.
        0 -> _submitFlow = `TourFormContactFormQuery_ResponseAdapter$SubmitFlow`.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TourFormContactFormQuery.Property(
      submitFlow = _submitFlow
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourFormContactFormQuery.Property) {
    writer.name("submitFlow")
    // Uses the same adapter chain as fromJson, so the written JSON has the same shape the reader
    // expects.
    `TourFormContactFormQuery_ResponseAdapter$SubmitFlow`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.submitFlow)
  }
}
