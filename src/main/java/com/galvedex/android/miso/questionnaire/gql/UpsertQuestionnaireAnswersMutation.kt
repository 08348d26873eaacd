//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.miso.questionnaire.gql.adapter.UpsertQuestionnaireAnswersMutation_ResponseAdapter
import com.galvedex.android.miso.questionnaire.gql.adapter.UpsertQuestionnaireAnswersMutation_VariablesAdapter
import com.galvedex.android.miso.questionnaire.gql.selections.UpsertQuestionnaireAnswersMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersInput

/**
 * Pairs the one input variable with the operation text and the adapters for its result:
 * serializeVariables sends input under the key "input", and adapter() turns the response's data
 * object into Data.
 */
public data class UpsertQuestionnaireAnswersMutation(
  public val input: QuestionnaireAnswersInput,
) : Mutation<UpsertQuestionnaireAnswersMutation.Data> {
  /**
   * Fixed identifier returned as is; it does not depend on input.
   */
  public override fun id(): String = "8362929e2caa415750a60c2caf2863bb32c25eda9f94f5e7088caad8b6227022"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "UpsertQuestionnaireAnswers"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    UpsertQuestionnaireAnswersMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = UpsertQuestionnaireAnswersMutation_ResponseAdapter.Data.obj()

  /**
   * Root of the selection tree, named "data" and typed as the schema's Mutation type, so code that
   * walks selections starts from the same fields the document asks for.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(UpsertQuestionnaireAnswersMutationSelections.__root).build()

  /**
   * The field is nullable, so a JSON null and an absent key both give null here rather than false.
   */
  public data class Data(
    public val upsertSellingOptionsQuestionnaireAnswers: Boolean?,
  ) : Mutation.Data

  public companion object {
    /**
     * ${'$'} yields a literal dollar sign, because a bare $input inside a Kotlin string would be
     * read as a template reference.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpsertQuestionnaireAnswers(${'$'}input: QuestionnaireAnswersInput!) { upsertSellingOptionsQuestionnaireAnswers(input: ${'$'}input) }"
  }
}
