/*
 * Maps a self-reported credit score range between JSON and
 * SaveFinancialProfileMutation.SelfReportedCreditScoreRange, which has two nullable fields: an
 * enum category decoded through CreditScoreRangeType_ResponseAdapter and a plain string timestamp.
 * fromJson fills local variables in whatever order the names arrive and builds the object only
 * once the loop ends. toJson always writes both names in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.SaveFinancialProfileMutation
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter

@StabilityInferred(parameters = 0)
public object SaveFinancialProfileMutation_ResponseAdapter_SelfReportedCreditScoreRange :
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
