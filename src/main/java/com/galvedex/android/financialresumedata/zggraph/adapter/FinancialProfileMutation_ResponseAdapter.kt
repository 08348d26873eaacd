/*
 * Converts the JSON response of the financial profile mutation into nested
 * FinancialProfileMutation objects, and writes those objects back to JSON. Each nested object has
 * its own adapter: Data holds saveFinancialProfileV2, which holds the down payment and credit
 * score range objects, and each of those holds one scalar. Every fromJson reads field names from
 * an object the reader has already entered. Nested objects pass through Adapters._obj, so they are
 * opened and closed one level up. Every toJson likewise writes only names and values, leaving the
 * enclosing braces to its caller.
 */
package com.galvedex.android.financialresumedata.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.financialresumedata.zggraph.FinancialProfileMutation
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter

internal object FinancialProfileMutation_ResponseAdapter {
  object Data : Adapter<FinancialProfileMutation.Data> {
    /**
     * A name's position in this list is the index that selectName returns, so the list must stay
     * in step with the branches of the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("saveFinancialProfileV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileMutation.Data {
      var _saveFinancialProfileV2: FinancialProfileMutation.SaveFinancialProfileV2? = null
      // Loops once per recognised field, and any result other than a listed index ends the read. A
      // field that never appears leaves its value null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _nullable passes a JSON null through as null, while _obj wraps the nested adapter so
          // the inner object is entered and left around its fields.
          0 -> _saveFinancialProfileV2 = SaveFinancialProfileV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FinancialProfileMutation.Data(
        saveFinancialProfileV2 = _saveFinancialProfileV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FinancialProfileMutation.Data
    ) {
      // The name is written even when the value is null, so the key always appears in the output,
      // and fields are emitted in a fixed order regardless of how they were read.
      writer.name("saveFinancialProfileV2")
      SaveFinancialProfileV2.obj().nullable().toJson(writer, customScalarAdapters, value.saveFinancialProfileV2)
    }
  }

  object SaveFinancialProfileV2 : Adapter<FinancialProfileMutation.SaveFinancialProfileV2> {
    private val RESPONSE_NAMES: List<String> = listOf("selfReportedDownPayment", "selfReportedCreditScoreRange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileMutation.SaveFinancialProfileV2 {
      var _selfReportedDownPayment: FinancialProfileMutation.SelfReportedDownPayment? = null
      var _selfReportedCreditScoreRange: FinancialProfileMutation.SelfReportedCreditScoreRange? = null
      while (true) {
        // Index 0 matches selfReportedDownPayment and 1 matches selfReportedCreditScoreRange,
        // following RESPONSE_NAMES. If a name repeats, the later value replaces the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _selfReportedDownPayment = SelfReportedDownPayment.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _selfReportedCreditScoreRange = SelfReportedCreditScoreRange.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FinancialProfileMutation.SaveFinancialProfileV2(
        selfReportedDownPayment = _selfReportedDownPayment,
        selfReportedCreditScoreRange = _selfReportedCreditScoreRange
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FinancialProfileMutation.SaveFinancialProfileV2
    ) {
      writer.name("selfReportedDownPayment")
      SelfReportedDownPayment.obj().nullable().toJson(writer, customScalarAdapters, value.selfReportedDownPayment)

      writer.name("selfReportedCreditScoreRange")
      SelfReportedCreditScoreRange.obj().nullable().toJson(writer, customScalarAdapters, value.selfReportedCreditScoreRange)
    }
  }

  object SelfReportedCreditScoreRange : Adapter<FinancialProfileMutation.SelfReportedCreditScoreRange> {
    private val RESPONSE_NAMES: List<String> = listOf("categoryName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileMutation.SelfReportedCreditScoreRange {
      var _categoryName: CreditScoreRangeType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // categoryName is decoded through CreditScoreRangeType_ResponseAdapter, and a JSON null
          // gives a null category.
          0 -> _categoryName = CreditScoreRangeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FinancialProfileMutation.SelfReportedCreditScoreRange(
        categoryName = _categoryName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FinancialProfileMutation.SelfReportedCreditScoreRange
    ) {
      writer.name("categoryName")
      CreditScoreRangeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.categoryName)
    }
  }

  object SelfReportedDownPayment : Adapter<FinancialProfileMutation.SelfReportedDownPayment> {
    private val RESPONSE_NAMES: List<String> = listOf("valueAsDollarAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileMutation.SelfReportedDownPayment {
      var _valueAsDollarAmount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The dollar amount is read as a nullable Int, so a JSON null or a missing field both
          // leave valueAsDollarAmount null.
          0 -> _valueAsDollarAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FinancialProfileMutation.SelfReportedDownPayment(
        valueAsDollarAmount = _valueAsDollarAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FinancialProfileMutation.SelfReportedDownPayment
    ) {
      // valueAsDollarAmount is always written, as JSON null when the value is null.
      writer.name("valueAsDollarAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.valueAsDollarAmount)
    }
  }
}
