package com.galvedex.android.forsalehdp.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery

/**
 * Parses and writes the response data for ForSaleHubAndSpokeFinancialDataQuery.
 */
object ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter   {
  object Data : Adapter<ForSaleHubAndSpokeFinancialDataQuery.Data> {
    private val RESPONSE_NAMES = listOf<String>("property", "refiEstimate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeFinancialDataQuery.Data {
      var property: ForSaleHubAndSpokeFinancialDataQuery.Property? = null
      var refiEstimate: ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate? = null
      while(true) {
        // The loop ends when selectName gives no index in RESPONSE_NAMES. A field the response
        // never names stays null in the result.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before its adapter parses it.
          0 -> property = ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> refiEstimate = ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter.RefiEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> return ForSaleHubAndSpokeFinancialDataQuery.Data(property, refiEstimate)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeFinancialDataQuery.Data) {
      // Both keys are always written, in this order. nullable() writes JSON null for a null value.
      writer.name("property")
      ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)

      writer.name("refiEstimate")
      ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter.RefiEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.refiEstimate)
    }
  }
}
