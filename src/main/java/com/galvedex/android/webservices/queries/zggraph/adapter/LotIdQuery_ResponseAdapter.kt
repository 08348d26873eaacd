/*
 * Converts the LotIdQuery response between JSON and its model. Data reads an optional building
 * object, and Building reads that object's optional lotId string. Each reader loops on selectName,
 * fills the matched slot and stops on any index outside its name list. Missing keys leave nulls,
 * since no field is required.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.LotIdQuery

public object LotIdQuery_ResponseAdapter {
  public object Data : Adapter<LotIdQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("building")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LotIdQuery.Data {
      var _building: LotIdQuery.Building? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent building key both give a null building, so callers cannot
          // tell the two apart.
          0 -> _building = LotIdQuery_ResponseAdapter.Building.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LotIdQuery.Data(
        building = _building
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LotIdQuery.Data) {
      writer.name("building")
      LotIdQuery_ResponseAdapter.Building.obj().nullable().toJson(writer, customScalarAdapters, value.building)
    }
  }

  public object Building : Adapter<LotIdQuery.Building> {
    private val RESPONSE_NAMES: List<String> = listOf("lotId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LotIdQuery.Building {
      var _lotId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lotId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LotIdQuery.Building(
        lotId = _lotId
      )
    }

    /**
     * Called through obj() from Data, which supplies the braces. A null lotId is written as an
     * explicit null rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LotIdQuery.Building) {
      writer.name("lotId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotId)
    }
  }
}
