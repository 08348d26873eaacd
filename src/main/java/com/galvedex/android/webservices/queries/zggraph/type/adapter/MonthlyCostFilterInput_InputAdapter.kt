/*
 * Serializes a MonthlyCostFilterInput. Four optional loan inputs, creditScoreBucket,
 * downPaymentAmount, interestRate and loanTerm, are each written only when Present. The required
 * price range is then always written as a nested object. fromJson throws because the type is
 * input-only.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.MonthlyCostFilterInput

object MonthlyCostFilterInput_InputAdapter : Adapter<MonthlyCostFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MonthlyCostFilterInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MonthlyCostFilterInput,
  ) {
    // creditScoreBucket needs nullable() because the enum adapter does not accept null, whereas
    // the Nullable scalar adapters already do; so Present(null) writes JSON null for every
    // optional field here.
    if (value.creditScoreBucket is Optional.Present) {
      writer.name("creditScoreBucket")
      CreditScoreRangeBucket_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.creditScoreBucket)
    }
    if (value.downPaymentAmount is Optional.Present) {
      writer.name("downPaymentAmount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.downPaymentAmount)
    }
    if (value.interestRate is Optional.Present) {
      writer.name("interestRate")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.interestRate)
    }
    if (value.loanTerm is Optional.Present) {
      writer.name("loanTerm")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.loanTerm)
    }
    // price is always written, and written last. MinMaxIntFilterInput_InputAdapter writes only
    // bare pairs, so obj() adds the braces, for example "price":{"max":3000}, or "price":{} when
    // both bounds are Absent.
    writer.name("price")
    MinMaxIntFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.price)
  }
}
