package com.galvedex.android.forsalehdp.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyAbilityEnrollmentStatus_ResponseAdapter

object ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter   {
  object Data : Adapter<ForSaleHubAndSpokeHdpBelowTheFoldQuery.Data> {
    /**
     * The when branches below depend on this order, since selectName returns the position of the
     * name in this list. Reordering it without reordering the branches would assign fields to the
     * wrong variables.
     */
    private val RESPONSE_NAMES = listOf<String>("property", "viewer", "vaLoanStatus", "odpMarketAnalytics", "zgProperty", "financialProfileV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeHdpBelowTheFoldQuery.Data {
      var property: ForSaleHubAndSpokeHdpBelowTheFoldQuery.Property? = null
      var viewer: ForSaleHubAndSpokeHdpBelowTheFoldQuery.Viewer? = null
      var vaLoanStatus: String? = null
      var odpMarketAnalytics: ForSaleHubAndSpokeHdpBelowTheFoldQuery.OdpMarketAnalytics? = null
      var zgProperty: ForSaleHubAndSpokeHdpBelowTheFoldQuery.ZgProperty? = null
      var financialProfileV2: ForSaleHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2? = null
      // Returns once selectName gives no listed index. Any field missing from the response,
      // vaLoanStatus included, stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> property = ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> viewer = ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // vaLoanStatus is a plain nullable string, so it is read without an obj wrapper.
          2 -> vaLoanStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> odpMarketAnalytics = ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.OdpMarketAnalytics.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> zgProperty = ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.ZgProperty.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Unlike the other nested objects, FinancialProfileV2 uses obj() without buffering. Its
          // adapter reads its single field straight from the stream.
          5 -> financialProfileV2 = ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.FinancialProfileV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return ForSaleHubAndSpokeHdpBelowTheFoldQuery.Data(property, viewer, vaLoanStatus, odpMarketAnalytics, zgProperty, financialProfileV2)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeHdpBelowTheFoldQuery.Data) {
      // All six keys are always written in this fixed order, and null values come out as JSON
      // null.
      writer.name("property")
      ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)

      writer.name("viewer")
      ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)

      writer.name("vaLoanStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vaLoanStatus)

      writer.name("odpMarketAnalytics")
      ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.OdpMarketAnalytics.obj(true).nullable().toJson(writer, customScalarAdapters, value.odpMarketAnalytics)

      writer.name("zgProperty")
      ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.ZgProperty.obj(true).nullable().toJson(writer, customScalarAdapters, value.zgProperty)

      writer.name("financialProfileV2")
      ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.FinancialProfileV2.obj().nullable().toJson(writer, customScalarAdapters, value.financialProfileV2)
    }
  }

  /**
   * Holds one nullable enum field. An object without buyAbilityEnrollmentStatus yields a
   * FinancialProfileV2 whose field is null.
   */
  object FinancialProfileV2 : Adapter<ForSaleHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2> {
    private val RESPONSE_NAMES = listOf<String>("buyAbilityEnrollmentStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2 {
      var buyAbilityEnrollmentStatus: BuyAbilityEnrollmentStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter decodes the string value, and nullable() maps JSON null to null.
          0 -> buyAbilityEnrollmentStatus = BuyAbilityEnrollmentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> return ForSaleHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2(buyAbilityEnrollmentStatus)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2) {
      writer.name("buyAbilityEnrollmentStatus")
      BuyAbilityEnrollmentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buyAbilityEnrollmentStatus)
    }
  }
}
