/*
 * Defines a GraphQL mutation that saves a user's self-reported credit score range and down payment
 * in one request, then reads back the stored profile. Apollo calls serializeVariables to write the
 * constructor properties as JSON variables next to OPERATION_DOCUMENT or OPERATION_ID. It parses
 * the reply with adapter() into Data and its nested classes, and rootField() describes the same
 * selection tree from the "data" root.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.SaveFinancialProfileMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.SaveFinancialProfileMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.SaveFinancialProfileMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.DownPaymentOption

data class SaveFinancialProfileMutation(
  val zuid: String,
  val creditScoreRangeName: CreditScoreRangeType,
  val downPaymentAmount: Optional<Int?>,
  val downPaymentPercent: Optional<Int?>,
  val downPaymentType: DownPaymentOption
) : Mutation<SaveFinancialProfileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes each property under its GraphQL variable
   * name; withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    SaveFinancialProfileMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SaveFinancialProfileMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a field named "data" of the root Mutation type whose selections mirror the document's
   * selection set, so response data can be walked in the same shape as the query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(SaveFinancialProfileMutationSelections.__root).build()

  /**
   * Null when the server returns no result for saveFinancialProfileByEncodedZuid, for example
   * alongside GraphQL errors, so callers must check it before reading the profile.
   */
  data class Data(
    val saveFinancialProfileByEncodedZuid: SaveFinancialProfileByEncodedZuid?
  ) : Mutation.Data

  /**
   * The input sends zuid as a String (encodedZuid), but the response types zuid as a non-null Int.
   */
  data class SaveFinancialProfileByEncodedZuid(
    val lastUpdated: String?,
    val selfReportedCreditScoreRange: SelfReportedCreditScoreRange?,
    val selfReportedDownPayment: SelfReportedDownPayment?,
    val zuid: Int
  )

  data class SelfReportedCreditScoreRange(
    val categoryName: CreditScoreRangeType?,
    val lastUpdated: String?
  )

  data class SelfReportedDownPayment(
    val lastUpdated: String?,
    val valueAsDollarAmount: Int?,
    val valueAsPercent: Int?,
    val valuePreference: DownPaymentOption?
  )

  companion object {
    const val OPERATION_ID: String =
        "bf21bbdfbe0665674a12a7da4d553809f97e77caf8c2ddeb00b374adf092ac85"

    /**
     * ${'$'} produces a literal dollar sign so Kotlin does not treat $zuid and the other variable
     * names as string templates; the text must keep matching the selections and adapters.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation saveFinancialProfile(${'$'}zuid: String!, ${'$'}creditScoreRangeName: CreditScoreRangeType!, ${'$'}downPaymentAmount: Int, ${'$'}downPaymentPercent: Int, ${'$'}downPaymentType: DownPaymentOption!) { saveFinancialProfileByEncodedZuid(encodedZuid: ${'$'}zuid, selfReportedCreditScoreRange: { categoryName: ${'$'}creditScoreRangeName } , selfReportedDownPayment: { valueAsDollarAmount: ${'$'}downPaymentAmount valueAsPercent: ${'$'}downPaymentPercent valuePreference: ${'$'}downPaymentType } ) { lastUpdated selfReportedCreditScoreRange { categoryName lastUpdated } selfReportedDownPayment { lastUpdated valueAsDollarAmount valueAsPercent valuePreference } zuid } }"

    const val OPERATION_NAME: String = "saveFinancialProfile"
  }
}
