/*
 * Defines a GraphQL mutation that sets feedback on the response identified by responseId, with an
 * optional feedback option, together with the typed model of its result. Apollo reads document(),
 * name() and id() to send it, calls serializeVariables() to write responseId and option through
 * the variables adapter, and parses the reply through adapter() into Data. The reply selects only
 * __typename and error messages, so if the returned type matches none of the three error
 * fragments, all three holders are null.
 */
package com.galvedex.android.apollo.v1.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.apollo.v1.zggraph.adapter.SetFeedbackMutation_ResponseAdapter
import com.galvedex.android.apollo.v1.zggraph.adapter.SetFeedbackMutation_VariablesAdapter
import com.galvedex.android.apollo.v1.zggraph.selections.SetFeedbackMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.ConvAIResponseFeedbackOption
import java.io.IOException

/**
 * As a data class, two mutations with the same responseId and option are equal. Under Apollo's
 * Optional, Absent leaves the option variable out of the request, while Present(null) sends an
 * explicit null.
 */
public data class SetFeedbackMutation(
  public val responseId: String,
  public val option: Optional<ConvAIResponseFeedbackOption?>
) : Mutation<SetFeedbackMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Delegates to the variables adapter and passes withDefaultValues through unchanged; an
   * IOException from the writer reaches the caller.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    SetFeedbackMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = SetFeedbackMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    ).selections(selections = SetFeedbackMutationSelections.__root).build()
  }

  public companion object {
    /**
     * $responseId is declared ID! and is therefore required, while $option has no !, which matches
     * the Optional field. ${'$'} makes Kotlin emit a literal dollar sign instead of starting a
     * string template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SetFeedbackMutation(${'$'}responseId: ID!, ${'$'}option: ConvAIResponseFeedbackOption) { convAISetResponseFeedback(responseId: ${'$'}responseId, option: ${'$'}option) { __typename ... on ConvAIUnauthenticatedError { message } ... on ConvAINotFoundError { message } ... on ConvAIUnexpectedError { message } } }"

    public const val OPERATION_ID: String =
        "9691a09cc7ad14925f195292453ec679f359a7e9038f76560507bb41afdd4018"

    public const val OPERATION_NAME: String = "SetFeedbackMutation"
  }

  public data class Data(
    public val convAISetResponseFeedback: ConvAISetResponseFeedback
  ) : Mutation.Data

  /**
   * At most one of the three error holders is expected to be set, chosen by __typename. Callers
   * can treat all three being null as a result that carries no error message.
   */
  public data class ConvAISetResponseFeedback(
    public val __typename: String,
    public val onConvAIUnauthenticatedError: OnConvAIUnauthenticatedError?,
    public val onConvAINotFoundError: OnConvAINotFoundError?,
    public val onConvAIUnexpectedError: OnConvAIUnexpectedError?
  )

  public data class OnConvAIUnauthenticatedError(
    public val message: String
  )

  public data class OnConvAINotFoundError(
    public val message: String
  )

  public data class OnConvAIUnexpectedError(
    public val message: String
  )
}
