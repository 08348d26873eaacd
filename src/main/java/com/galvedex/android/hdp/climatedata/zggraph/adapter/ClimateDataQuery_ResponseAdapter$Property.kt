package com.galvedex.android.hdp.climatedata.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery

object `ClimateDataQuery_ResponseAdapter$Property` : Adapter<ClimateDataQuery.Property> {
    private val RESPONSE_NAMES = listOf("hideClimateRiskScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimateDataQuery.Property {
        var _hideClimateRiskScore: Boolean? = null

        // The label makes the break leave the loop rather than only the when.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Accepts JSON null as well as true and false.
                0 -> _hideClimateRiskScore = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ClimateDataQuery.Property(
        hideClimateRiskScore = _hideClimateRiskScore,
      )
    }

    /**
     * The key is written even when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClimateDataQuery.Property) {
      writer.name("hideClimateRiskScore")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hideClimateRiskScore)
    }
}
