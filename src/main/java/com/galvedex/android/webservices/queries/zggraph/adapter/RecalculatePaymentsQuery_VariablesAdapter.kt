/*
 * Writes the variables of the recalculate-payments query into an already open JSON object. zpid is
 * required and always written first. The five optional inputs are written only when they are
 * Optional.Present, in a fixed order. Absent inputs are simply left out, whatever
 * withDefaultValues says.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.RecalculatePaymentsQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter

@StabilityInferred(parameters = 1)
public object RecalculatePaymentsQuery_VariablesAdapter {
  init {
    // Usage instrumentation: one entry for class init, one for construction
    ReaperInternal.logMethodEntry(1320720325926850728L)
    ReaperInternal.logMethodEntry(1320720325926850728L)
  }

  /**
   * withDefaultValues is accepted but never read here. An absent optional input never becomes an
   * explicit null, unlike in variables adapters that check this flag.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    value: RecalculatePaymentsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // A Present holding null writes "creditScoreRangeType": null. NullableAdapter wraps the enum's
    // type adapter so that a null can pass through it.
    val creditScoreRangeType = value.creditScoreRangeType
    when (creditScoreRangeType) {
      is Optional.Present -> {
       writer.name("creditScoreRangeType")
       NullableAdapter(CreditScoreRangeType_ResponseAdapter).present().toJson(writer,
           customScalarAdapters, creditScoreRangeType)
      }
      else -> {}
    }
    // For example, downPaymentAmount Present(50000.0) with downPaymentPercentage absent writes only
    // "downPaymentAmount": 50000.0. Both are written when both are present, since nothing here
    // checks one against the other.
    val downPaymentAmount = value.downPaymentAmount
    when (downPaymentAmount) {
      is Optional.Present -> {
       writer.name("downPaymentAmount")
       NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, downPaymentAmount)
      }
      else -> {}
    }
    val downPaymentPercentage = value.downPaymentPercentage
    when (downPaymentPercentage) {
      is Optional.Present -> {
       writer.name("downPaymentPercentage")
       NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
           downPaymentPercentage)
      }
      else -> {}
    }
    val creditScoreSelection = value.creditScoreSelection
    when (creditScoreSelection) {
      is Optional.Present -> {
       writer.name("creditScoreSelection")
       NullableStringAdapter.present().toJson(writer, customScalarAdapters, creditScoreSelection)
      }
      else -> {}
    }
    // This is the last optional input. After it the method returns, leaving the enclosing object
    // open for the caller to close.
    val recalculateSource = value.recalculateSource
    when (recalculateSource) {
      is Optional.Present -> {
       writer.name("recalculateSource")
       NullableStringAdapter.present().toJson(writer, customScalarAdapters, recalculateSource)
      }
      else -> {}
    }
  }
}
