package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.SaveFinancialProfileMutation
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.DownPaymentOption
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DownPaymentOption_ResponseAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField

object SaveFinancialProfileMutation_ResponseAdapter {
  /*
   * Converts the payload of the save-financial-profile mutation between JSON and
   * SaveFinancialProfileMutation.Data, which holds a single nullable field. fromJson matches names
   * from the reader and hands the matching value to the nested SaveFinancialProfileByEncodedZuid
   * adapter, and toJson writes the same name back through that adapter. Neither method begins or
   * ends a JSON object itself, so the reader or writer must already be positioned inside the
   * enclosing object.
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<SaveFinancialProfileMutation.Data> {
    /**
     * The position of each name in this list is the number selectName returns, so it must match the
     * branch numbers in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
            "saveFinancialProfileByEncodedZuid"
            )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SaveFinancialProfileMutation.Data {
      var saveFinancialProfileByEncodedZuid:
              SaveFinancialProfileMutation.SaveFinancialProfileByEncodedZuid? = null
      // Any result that is not a listed index ends the loop, so a response without the field still
      // yields Data, with a null value.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> saveFinancialProfileByEncodedZuid =
                  SaveFinancialProfileMutation_ResponseAdapter.SaveFinancialProfileByEncodedZuid.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SaveFinancialProfileMutation.Data(
        saveFinancialProfileByEncodedZuid = saveFinancialProfileByEncodedZuid
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveFinancialProfileMutation.Data
    ) {
      writer.name("saveFinancialProfileByEncodedZuid")
      SaveFinancialProfileMutation_ResponseAdapter.SaveFinancialProfileByEncodedZuid.obj().nullable().toJson(writer, customScalarAdapters, value.saveFinancialProfileByEncodedZuid)
    }
  }

  /*
   * Maps a self-reported credit score range between JSON and
   * SaveFinancialProfileMutation.SelfReportedCreditScoreRange, which has two nullable fields: an
   * enum category decoded through CreditScoreRangeType_ResponseAdapter and a plain string timestamp.
   * fromJson fills local variables in whatever order the names arrive and builds the object only
   * once the loop ends. toJson always writes both names in a fixed order.
   */
  @StabilityInferred(parameters = 0)
  public object SelfReportedCreditScoreRange :
          Adapter<SaveFinancialProfileMutation.SelfReportedCreditScoreRange> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "categoryName",
            "lastUpdated"
            )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SaveFinancialProfileMutation.SelfReportedCreditScoreRange {
      var categoryName: CreditScoreRangeType? = null
      var lastUpdated: String? = null
      // Names may arrive in any order. For input {"lastUpdated":"x"}, selectName yields 1 and sets
      // lastUpdated, categoryName stays null, and the next call ends the loop.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categoryName =
                  CreditScoreRangeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SaveFinancialProfileMutation.SelfReportedCreditScoreRange(
        categoryName = categoryName,
        lastUpdated = lastUpdated
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveFinancialProfileMutation.SelfReportedCreditScoreRange
    ) {
      // Both names are written even when the value is null, because nullable() and
      // NullableStringAdapter emit a JSON null instead of skipping the field.
      writer.name("categoryName")
      CreditScoreRangeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.categoryName)
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
    }
  }

  /*
   * Reads and writes a self-reported down payment, held in
   * SaveFinancialProfileMutation.SelfReportedDownPayment as four nullable fields: a timestamp
   * string, a dollar amount and a percent as integers, and a DownPaymentOption enum. fromJson
   * collects each field into a local as its name is matched and builds the object after the loop.
   * toJson emits all four names in the same order as RESPONSE_NAMES.
   */
  @StabilityInferred(parameters = 0)
  public object SelfReportedDownPayment : Adapter<SaveFinancialProfileMutation.SelfReportedDownPayment> {
    /**
     * Positions 0 to 3 here are the indexes selectName returns, and each one selects the branch in
     * fromJson that consumes it, so reordering this list without the branches would assign values to
     * the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
            "lastUpdated",
            "valueAsDollarAmount",
            "valueAsPercent",
            "valuePreference"
            )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SaveFinancialProfileMutation.SelfReportedDownPayment {
      var lastUpdated: String? = null
      var valueAsDollarAmount: Int? = null
      var valueAsPercent: Int? = null
      var valuePreference: DownPaymentOption? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The two integer fields are read independently. A response such as {"valueAsPercent":20}
          // gives valueAsPercent 20 and leaves valueAsDollarAmount null, and nothing here ties
          // either amount to valuePreference.
          1 -> valueAsDollarAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> valueAsPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> valuePreference =
                  DownPaymentOption_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SaveFinancialProfileMutation.SelfReportedDownPayment(
        lastUpdated = lastUpdated,
        valueAsDollarAmount = valueAsDollarAmount,
        valueAsPercent = valueAsPercent,
        valuePreference = valuePreference
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveFinancialProfileMutation.SelfReportedDownPayment
    ) {
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
      // NullableIntAdapter writes a JSON null for a missing amount, so the output always carries all
      // four keys.
      writer.name("valueAsDollarAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.valueAsDollarAmount)
      writer.name("valueAsPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.valueAsPercent)
      writer.name("valuePreference")
      DownPaymentOption_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.valuePreference)
    }
  }

  public object SaveFinancialProfileByEncodedZuid : Adapter<SaveFinancialProfileMutation.SaveFinancialProfileByEncodedZuid> {
    private val RESPONSE_NAMES: List<String> = listOf("lastUpdated", "selfReportedCreditScoreRange", "selfReportedDownPayment", "zuid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveFinancialProfileMutation.SaveFinancialProfileByEncodedZuid {
      var _lastUpdated: String? = null
      var _selfReportedCreditScoreRange: SaveFinancialProfileMutation.SelfReportedCreditScoreRange? = null
      var _selfReportedDownPayment: SaveFinancialProfileMutation.SelfReportedDownPayment? = null
      var _zuid: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _selfReportedCreditScoreRange = SaveFinancialProfileMutation_ResponseAdapter.SelfReportedCreditScoreRange.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _selfReportedDownPayment = SaveFinancialProfileMutation_ResponseAdapter.SelfReportedDownPayment.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _zuid = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaveFinancialProfileMutation.SaveFinancialProfileByEncodedZuid(
        lastUpdated = _lastUpdated,
        selfReportedCreditScoreRange = _selfReportedCreditScoreRange,
        selfReportedDownPayment = _selfReportedDownPayment,
        zuid = _zuid ?: missingField(reader, "zuid")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveFinancialProfileMutation.SaveFinancialProfileByEncodedZuid) {
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
      writer.name("selfReportedCreditScoreRange")
      SaveFinancialProfileMutation_ResponseAdapter.SelfReportedCreditScoreRange.obj().nullable().toJson(writer, customScalarAdapters, value.selfReportedCreditScoreRange)
      writer.name("selfReportedDownPayment")
      SaveFinancialProfileMutation_ResponseAdapter.SelfReportedDownPayment.obj().nullable().toJson(writer, customScalarAdapters, value.selfReportedDownPayment)
      writer.name("zuid")
      IntAdapter.toJson(writer, customScalarAdapters, value.zuid)
    }
  }
}
