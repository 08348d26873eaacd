package com.galvedex.android.newcon.tourform.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.newcon.tourform.zggraph.TourFormContactFormQuery

object `TourFormContactFormQuery_ResponseAdapter$Data` : Adapter<TourFormContactFormQuery.Data> {init { ReaperInternal.logMethodEntry(6636171786875967754L) }
  private val RESPONSE_NAMES: List<String> = listOf("property", "ncCommunity")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourFormContactFormQuery.Data {
    // Left null unless its key appears, so a response that omits either field still parses.
    var _property: TourFormContactFormQuery.Property? = null
    var _ncCommunity: TourFormContactFormQuery.NcCommunity? = null
    while (true) {
      // The result is an index into RESPONSE_NAMES; any other value ends the loop. The when
      // branches must stay in the same order as that list.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _property = `TourFormContactFormQuery_ResponseAdapter$Property`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        1 -> _ncCommunity = `TourFormContactFormQuery_ResponseAdapter$NcCommunity`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TourFormContactFormQuery.Data(
      property = _property,
      ncCommunity = _ncCommunity
    )
  }

  /**
   * Both keys are always written; a null value comes out as an explicit JSON null rather than a
   * missing key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourFormContactFormQuery.Data) {
    writer.name("property")
    `TourFormContactFormQuery_ResponseAdapter$Property`.obj(false).nullable().toJson(writer, customScalarAdapters, value.property)
    writer.name("ncCommunity")
    `TourFormContactFormQuery_ResponseAdapter$NcCommunity`.obj(false).nullable().toJson(writer, customScalarAdapters, value.ncCommunity)
  }
}
