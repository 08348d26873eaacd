/*
 * Describes the GraphQL mutation that submits an application together with its answers and reads
 * back the id of the result. The client takes the document, id and name from here and writes
 * answers and applicationId through serializeVariables. It then parses the response with adapter()
 * into Data. Every field in Data and SubmitApplication is nullable, so a response without either
 * one decodes as null.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.SubmitApplicationMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.SubmitApplicationMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.SubmitApplicationMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

/**
 * Both constructor values are required, matching the non-null AnswersInput! and ID! variable types
 * in the document. Their order differs from SaveMoveInDateMutation, but the document names each
 * variable, so the order of the properties does not matter.
 */
data class SubmitApplicationMutation(
  val answers: AnswersInput,
  val applicationId: String
) : Mutation<SubmitApplicationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SubmitApplicationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SubmitApplicationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = SubmitApplicationMutationSelections.__root)
  .build()

  data class Data(
    val submitApplication: SubmitApplication?
  ) : Mutation.Data

  data class SubmitApplication(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "173fd3faf3d7fbabadddc54663e605ab4ea1e4b87bbd5ac6c4abc50c7c484b92"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation submitApplication(${'$'}answers: AnswersInput!, ${'$'}applicationId: ID!) { submitApplication(answers: ${'$'}answers, applicationId: ${'$'}applicationId) { id } }"

    const val OPERATION_NAME: String = "submitApplication"
  }
}
