/*
 * Defines a GraphQL mutation that sends a list of TermInput entries and gets back, for each
 * accepted term, an acceptance date-time and a version number. The Apollo runtime identifies the
 * operation through id, document and name, which all return companion constants. It writes the
 * terms argument through serializeVariables and parses the reply into Data through the adapter
 * from adapter(). rootField ties the Data and MarkAcceptedTerm fields to the compiled selections
 * rooted at the schema's Mutation type.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.MarkAcceptedTermsMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.MarkAcceptedTermsMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.MarkAcceptedTermsMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.TermInput

/**
 * The list itself is required but its elements may be null, which matches the [TermInput]! type
 * declared in OPERATION_DOCUMENT.
 */
data class MarkAcceptedTermsMutation(
  val terms: List<TermInput?>
) : Mutation<MarkAcceptedTermsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes only the field entries, and the flag is passed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    MarkAcceptedTermsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-level Data adapter so that it also consumes the JSON object's own
   * braces.
   */
  override fun adapter(): Adapter<Data> = MarkAcceptedTermsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(MarkAcceptedTermsMutationSelections.__root).build()

  data class Data(
    val markAcceptedTerms: List<MarkAcceptedTerm>?
  ) : Mutation.Data

  /**
   * Both fields are nullable, and acceptanceDateTime is Any? because it is read with
   * NullableAnyAdapter, with no custom scalar conversion.
   */
  data class MarkAcceptedTerm(
    val acceptanceDateTime: Any?,
    val version: Int?
  )

  companion object {
    const val OPERATION_ID: String = "4d523411cf8c5650d4a70261fe877734d56aef61a19e7d8fd8c05b8ee494526d"

    /**
     * The ${'$'} sequence produces a literal dollar sign, so the query text contains $terms rather
     * than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation MarkAcceptedTerms(${'$'}terms: [TermInput]!) { markAcceptedTerms(terms: ${'$'}terms) { acceptanceDateTime version } }"

    const val OPERATION_NAME: String = "MarkAcceptedTerms"
  }
}
