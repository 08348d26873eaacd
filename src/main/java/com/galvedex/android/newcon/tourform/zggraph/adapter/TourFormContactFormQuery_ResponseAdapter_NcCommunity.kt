package com.galvedex.android.newcon.tourform.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.newcon.tourform.zggraph.TourFormContactFormQuery

object `TourFormContactFormQuery_ResponseAdapter$NcCommunity` : Adapter<TourFormContactFormQuery.NcCommunity> {init { ReaperInternal.logMethodEntry(1958294519542431183L) }
  private val RESPONSE_NAMES: List<String> = listOf("brokerId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourFormContactFormQuery.NcCommunity {
    var _brokerId: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null, or a missing key, gives a null brokerId; the field never gets a default
        // number.
        0 -> _brokerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TourFormContactFormQuery.NcCommunity(
      brokerId = _brokerId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourFormContactFormQuery.NcCommunity) {
    // Written even when null, so toJson output always has the brokerId key.
    writer.name("brokerId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.brokerId)
  }
}
