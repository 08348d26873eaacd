/*
 * Reads and writes the JSON response of FinancialProfileQuery, with one adapter object per nested
 * selection, from the Data root down to the two buy-ability price objects. Each fromJson starts
 * every field as null, loops over reader.selectName against its RESPONSE_NAMES list, and hands
 * each matched field to a child adapter wrapped in obj() and nullable(). The tree is therefore
 * read depth first, in whatever order the JSON supplies the fields. Each toJson writes every field
 * name in list order and delegates the value the same way, writing an explicit null for any absent
 * part. The obj() wrapper, not these adapters, opens and closes each nested JSON object.
 */
package com.galvedex.android.financialresumedata.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.financialresumedata.zggraph.FinancialProfileQuery
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyAbilityEnrollmentStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter

object FinancialProfileQuery_ResponseAdapter {
  object Data : Adapter<FinancialProfileQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns, so index 0 must
     * stay paired with the financialProfileV2 branch below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("financialProfileV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileQuery.Data {
      // Stays null when the field is absent or is JSON null, and the result is still built.
      var financialProfileV2: FinancialProfileQuery.FinancialProfileV2? = null
      while (true) {
        // selectName gives the position of the next recognised field in RESPONSE_NAMES; any other
        // value ends the loop, and the object is built from whatever was read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated field overwrites the earlier value, and fields may arrive in any order.
          0 -> financialProfileV2 = FinancialProfileV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FinancialProfileQuery.Data(financialProfileV2 = financialProfileV2)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FinancialProfileQuery.Data) {
      // The key is written even when the value is null, so the output always carries it.
      writer.name("financialProfileV2")
      FinancialProfileV2.obj().nullable().toJson(writer, customScalarAdapters, value.financialProfileV2)
    }
  }

  object FinancialProfileV2 : Adapter<FinancialProfileQuery.FinancialProfileV2> {
    init { ReaperInternal.logMethodEntry(-6774476505599932600) }
    /**
     * Indices 0 to 3 here map to the when branches in fromJson; inserting a name in the middle
     * without renumbering those branches would send values to the wrong adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
          "selfReportedDownPayment",
          "selfReportedCreditScoreRange",
          "buyAbilityEnrollmentStatus",
          "computed"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileQuery.FinancialProfileV2 {
      var selfReportedDownPayment: FinancialProfileQuery.SelfReportedDownPayment? = null
      var selfReportedCreditScoreRange: FinancialProfileQuery.SelfReportedCreditScoreRange? = null
      var buyAbilityEnrollmentStatus: BuyAbilityEnrollmentStatus? = null
      var computed: FinancialProfileQuery.Computed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> selfReportedDownPayment = SelfReportedDownPayment.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> selfReportedCreditScoreRange = SelfReportedCreditScoreRange.obj().nullable().fromJson(reader, customScalarAdapters)
          // The enrollment status is an enum read by its own type adapter, so it is wrapped only
          // in nullable() and not in obj() like the object fields.
          2 -> buyAbilityEnrollmentStatus = BuyAbilityEnrollmentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> computed = Computed.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of the four may be null; for example, a response holding only computed yields a
      // FinancialProfileV2 whose other three fields are null.
      return FinancialProfileQuery.FinancialProfileV2(
              selfReportedDownPayment = selfReportedDownPayment,
              selfReportedCreditScoreRange = selfReportedCreditScoreRange,
              buyAbilityEnrollmentStatus = buyAbilityEnrollmentStatus,
              computed = computed
          )
    }

    /**
     * Fields are emitted in RESPONSE_NAMES order, regardless of the order in which they were read.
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

  object SelfReportedDownPayment : Adapter<FinancialProfileQuery.SelfReportedDownPayment> {
    private val RESPONSE_NAMES: List<String> = listOf("valueAsDollarAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileQuery.SelfReportedDownPayment {
      var valueAsDollarAmount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null as well as a number; the dollar amount is held
          // as a whole Int, not a Double.
          0 -> valueAsDollarAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FinancialProfileQuery.SelfReportedDownPayment(valueAsDollarAmount = valueAsDollarAmount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FinancialProfileQuery.SelfReportedDownPayment) {
      writer.name("valueAsDollarAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.valueAsDollarAmount)
    }
  }

  object SelfReportedCreditScoreRange : Adapter<FinancialProfileQuery.SelfReportedCreditScoreRange> {
    private val RESPONSE_NAMES: List<String> = listOf("categoryName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileQuery.SelfReportedCreditScoreRange {
      var categoryName: CreditScoreRangeType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // categoryName is an enum, read through CreditScoreRangeType's own adapter rather than
          // an obj() wrapper.
          0 -> categoryName = CreditScoreRangeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FinancialProfileQuery.SelfReportedCreditScoreRange(categoryName = categoryName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FinancialProfileQuery.SelfReportedCreditScoreRange) {
      writer.name("categoryName")
      CreditScoreRangeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.categoryName)
    }
  }

  /**
   * Computed only wraps the report summary, adding one nesting level between FinancialProfileV2
   * and BuyAbilityReportSummary.
   */
  object Computed : Adapter<FinancialProfileQuery.Computed> {
    private val RESPONSE_NAMES: List<String> = listOf("buyAbilityReportSummary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileQuery.Computed {
      var buyAbilityReportSummary: FinancialProfileQuery.BuyAbilityReportSummary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buyAbilityReportSummary = BuyAbilityReportSummary.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FinancialProfileQuery.Computed(buyAbilityReportSummary = buyAbilityReportSummary)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FinancialProfileQuery.Computed) {
      writer.name("buyAbilityReportSummary")
      BuyAbilityReportSummary.obj().nullable().toJson(writer, customScalarAdapters, value.buyAbilityReportSummary)
    }
  }

  object BuyAbilityReportSummary : Adapter<FinancialProfileQuery.BuyAbilityReportSummary> {
    /**
     * Index 0 is a Boolean leaf, while indices 1 and 2 are objects with the same monthlyPayment
     * and price shape.
     */
    private val RESPONSE_NAMES: List<String> = listOf("hasNegativeOutcome", "maxBuyAbility", "targetBuyAbility")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileQuery.BuyAbilityReportSummary {
      var hasNegativeOutcome: Boolean? = null
      var maxBuyAbility: FinancialProfileQuery.MaxBuyAbility? = null
      var targetBuyAbility: FinancialProfileQuery.TargetBuyAbility? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // hasNegativeOutcome has three states: true, false, or null when the field is missing or
          // null.
          0 -> hasNegativeOutcome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> maxBuyAbility = MaxBuyAbility.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> targetBuyAbility = TargetBuyAbility.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FinancialProfileQuery.BuyAbilityReportSummary(
              hasNegativeOutcome = hasNegativeOutcome,
              maxBuyAbility = maxBuyAbility,
              targetBuyAbility = targetBuyAbility
          )
    }

    /**
     * hasNegativeOutcome is written first and then the two objects, each as null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FinancialProfileQuery.BuyAbilityReportSummary) {
      writer.name("hasNegativeOutcome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNegativeOutcome)

      writer.name("maxBuyAbility")
      MaxBuyAbility.obj().nullable().toJson(writer, customScalarAdapters, value.maxBuyAbility)

      writer.name("targetBuyAbility")
      TargetBuyAbility.obj().nullable().toJson(writer, customScalarAdapters, value.targetBuyAbility)
    }
  }

  /**
   * Reads the same two fields as TargetBuyAbility but builds a MaxBuyAbility, so the two results
   * stay distinct types.
   */
  object MaxBuyAbility : Adapter<FinancialProfileQuery.MaxBuyAbility> {
    private val RESPONSE_NAMES: List<String> = listOf("monthlyPayment", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileQuery.MaxBuyAbility {
      var monthlyPayment: Double? = null
      var price: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both numbers are read as Doubles; for example, {price: 450000} becomes price 450000.0
          // with monthlyPayment left null.
          0 -> monthlyPayment = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FinancialProfileQuery.MaxBuyAbility(monthlyPayment = monthlyPayment, price = price)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FinancialProfileQuery.MaxBuyAbility) {
      writer.name("monthlyPayment")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.monthlyPayment)

      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * Has the same shape and index order as MaxBuyAbility: 0 is monthlyPayment and 1 is price.
   */
  object TargetBuyAbility : Adapter<FinancialProfileQuery.TargetBuyAbility> {
    private val RESPONSE_NAMES: List<String> = listOf("monthlyPayment", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileQuery.TargetBuyAbility {
      var monthlyPayment: Double? = null
      var price: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> monthlyPayment = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FinancialProfileQuery.TargetBuyAbility(monthlyPayment = monthlyPayment, price = price)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FinancialProfileQuery.TargetBuyAbility) {
      writer.name("monthlyPayment")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.monthlyPayment)

      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    }
  }
}
