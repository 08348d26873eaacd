/*
 * Describes a GraphQL mutation that sends a whole list of current incomes and gets back the
 * resulting income records. Each returned record carries its documents. When the record is
 * employment income, it also carries the employer and start date. serializeVariables writes the
 * single $currentIncomes variable, and adapter() decodes the returned list into Data. rootField()
 * roots the selections at the schema's Mutation type rather than Query.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.ReplaceCurrentIncomesMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.ReplaceCurrentIncomesMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.ReplaceCurrentIncomesMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.BulkCurrentIncomeInput
import com.galvedex.android.webservices.queries.zggraph.type.IncomeType

/**
 * The list is non-null both in Kotlin and in the document ([BulkCurrentIncomeInput!]!), and its
 * elements cannot be null either. An empty list is therefore the only way to send no incomes.
 */
data class ReplaceCurrentIncomesMutation(
  val currentIncomes: List<BulkCurrentIncomeInput>
) : Mutation<ReplaceCurrentIncomesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes currentIncomes under the name that must match $currentIncomes
    // in OPERATION_DOCUMENT.
    ReplaceCurrentIncomesMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ReplaceCurrentIncomesMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = ReplaceCurrentIncomesMutationSelections.__root)
  .build()

  /**
   * The returned list and each of its entries are nullable, so a null list, a null entry and an
   * empty list are three separate cases.
   */
  data class Data(
    val replaceCurrentIncomes: List<CurrentIncome?>?
  ) : Mutation.Data

  /**
   * amount is Any?, like the URL and date fields below, so callers check its runtime type before
   * use. onEmploymentIncome is non-null only when __typename is EmploymentIncome.
   */
  data class CurrentIncome(
    val __typename: String,
    val id: String?,
    val isVerified: Boolean?,
    val title: String?,
    val amount: Any?,
    val documents: List<Document?>?,
    val type: IncomeType?,
    val note: String?,
    val onEmploymentIncome: OnEmploymentIncome?
  )

  /**
   * editorUrl, previewUrl and expirationDateTime are Any? while fileName is a String?, so only
   * fileName can be read without a type check.
   */
  data class Document(
    val id: String?,
    val editorUrl: Any?,
    val expirationDateTime: Any?,
    val fileName: String?,
    val previewUrl: Any?
  )

  data class OnEmploymentIncome(
    val employer: Employer?,
    val startDate: Any?
  )

  /**
   * email and phone are Any? rather than String?, unlike organization and name.
   */
  data class Employer(
    val organization: String?,
    val name: String?,
    val email: Any?,
    val phone: Any?
  )

  companion object {
    const val OPERATION_ID: String = "40c091040d4eaa7a7cbf84ab98580db32d49c7860fefbda610c7a894786ab97c"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ReplaceCurrentIncomes(${'$'}currentIncomes: [BulkCurrentIncomeInput!]!) { replaceCurrentIncomes(currentIncomes: ${'$'}currentIncomes) { __typename id isVerified title amount documents { id editorUrl expirationDateTime fileName previewUrl } type note ... on EmploymentIncome { employer { organization name email phone } startDate } } }"

    const val OPERATION_NAME: String = "ReplaceCurrentIncomes"
  }
}
