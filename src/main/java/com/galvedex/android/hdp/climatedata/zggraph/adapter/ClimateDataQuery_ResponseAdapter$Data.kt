package com.galvedex.android.hdp.climatedata.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery

object `ClimateDataQuery_ResponseAdapter$Data` : Adapter<ClimateDataQuery.Data> {
    /**
     * The index of each name is the branch number matched in fromJson, so order and branches must
     * change together.
     */
    private val RESPONSE_NAMES = listOf("zgProperty", "property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimateDataQuery.Data {
        var _zgProperty: ClimateDataQuery.ZgProperty? = null

        var _property: ClimateDataQuery.Property? = null

        // Fields can arrive in any order. A field that never arrives leaves its value null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _zgProperty = `ClimateDataQuery_ResponseAdapter$ZgProperty`.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> _property = `ClimateDataQuery_ResponseAdapter$Property`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ClimateDataQuery.Data(
        zgProperty = _zgProperty,
        property = _property,
      )
    }

    /**
     * Both keys are always written, with JSON null for absent values, so a round trip reproduces
     * the shape fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClimateDataQuery.Data) {
      writer.name("zgProperty")
      `ClimateDataQuery_ResponseAdapter$ZgProperty`.obj().nullable().toJson(writer, customScalarAdapters, value.zgProperty)
      writer.name("property")
      `ClimateDataQuery_ResponseAdapter$Property`.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
}
