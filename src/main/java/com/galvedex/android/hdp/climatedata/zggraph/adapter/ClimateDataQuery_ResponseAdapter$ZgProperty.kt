package com.galvedex.android.hdp.climatedata.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery

object `ClimateDataQuery_ResponseAdapter$ZgProperty` : Adapter<ClimateDataQuery.ZgProperty> {
    private val RESPONSE_NAMES = listOf("odpPropertyModels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimateDataQuery.ZgProperty {
        var _odpPropertyModels: ClimateDataQuery.OdpPropertyModels? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the object so __typename and the fragment fields can both be
                // read from it. A JSON null yields a null field instead of a parse failure.
                0 -> _odpPropertyModels = `ClimateDataQuery_ResponseAdapter$OdpPropertyModels`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ClimateDataQuery.ZgProperty(
        odpPropertyModels = _odpPropertyModels,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClimateDataQuery.ZgProperty) {
      writer.name("odpPropertyModels")
      // Must use the same buffered adapter as fromJson.
      `ClimateDataQuery_ResponseAdapter$OdpPropertyModels`.obj(true).nullable().toJson(writer, customScalarAdapters, value.odpPropertyModels)
    }
}
