package com.galvedex.android.financialresumedata.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.financialresumedata.zggraph.FinancialProfileQuery
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyAbilityEnrollmentStatus_ResponseAdapter

object FinancialProfileQuery_ResponseAdapter {
  /**
   * Reads and writes the financialProfileV2 object of FinancialProfileQuery.
   */
  object FinancialProfileV2 : Adapter<FinancialProfileQuery.FinancialProfileV2> {
    init { ReaperInternal.logMethodEntry(-6774476505599932600) }
    /**
     * Order matters: selectName returns an index into this list, and the when below maps 0 to 3
     * onto it in this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
          "selfReportedDownPayment",
          "selfReportedCreditScoreRange",
          "buyAbilityEnrollmentStatus",
          "computed"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileQuery.FinancialProfileV2 {
      // Every field starts null and stays null if the response omits it, since each adapter below
      // is nullable.
      var selfReportedDownPayment: FinancialProfileQuery.SelfReportedDownPayment? = null
      var selfReportedCreditScoreRange: FinancialProfileQuery.SelfReportedCreditScoreRange? = null
      var buyAbilityEnrollmentStatus: BuyAbilityEnrollmentStatus? = null
      var computed: FinancialProfileQuery.Computed? = null

      while (true) {
        // Any result outside 0 to 3 ends the loop; a name seen twice overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> selfReportedDownPayment = SelfReportedDownPayment.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> selfReportedCreditScoreRange = SelfReportedCreditScoreRange.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> buyAbilityEnrollmentStatus = BuyAbilityEnrollmentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> computed = Computed.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FinancialProfileQuery.FinancialProfileV2(
              selfReportedDownPayment = selfReportedDownPayment,
              selfReportedCreditScoreRange = selfReportedCreditScoreRange,
              buyAbilityEnrollmentStatus = buyAbilityEnrollmentStatus,
              computed = computed
          )
    }

    /**
     * Writes all four fields, nulls included, under the same names fromJson reads, so fromJson can
     * read this output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FinancialProfileQuery.FinancialProfileV2) {
      writer.name("selfReportedDownPayment")
      SelfReportedDownPayment.obj().nullable().toJson(writer, customScalarAdapters, value.selfReportedDownPayment)

      writer.name("selfReportedCreditScoreRange")
      SelfReportedCreditScoreRange.obj().nullable().toJson(writer, customScalarAdapters, value.selfReportedCreditScoreRange)

      writer.name("buyAbilityEnrollmentStatus")
      BuyAbilityEnrollmentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buyAbilityEnrollmentStatus)

      writer.name("computed")
      Computed.obj().nullable().toJson(writer, customScalarAdapters, value.computed)
    }
  }
}
