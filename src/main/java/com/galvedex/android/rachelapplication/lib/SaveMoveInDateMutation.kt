/*
 * Describes one GraphQL mutation that saves answers for an application and reads back the id of
 * what was saved. The Apollo client takes the document text, id and name from this class. It calls
 * serializeVariables to write applicationId and answers, then decodes the JSON response through
 * adapter() into Data. Data and SaveAnswers follow the document's selection set, and both levels
 * are nullable, so a missing saveAnswers object or id shows up as null.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.SaveMoveInDateMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.SaveMoveInDateMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.SaveMoveInDateMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

data class SaveMoveInDateMutation(
  val applicationId: String,
  val answers: AnswersInput
) : Mutation<SaveMoveInDateMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * The document writes each variable marker as ${'$'} so that Kotlin puts a literal dollar sign
   * in the string instead of starting a string template.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing the variables is handed to the variables adapter, which gets this instance so it can
    // read applicationId and answers.
    SaveMoveInDateMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SaveMoveInDateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = SaveMoveInDateMutationSelections.__root)
  .build()

  data class Data(
    val saveAnswers: SaveAnswers?
  ) : Mutation.Data

  data class SaveAnswers(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "c5d13f14df6c562b3ea50b92a1b83fab3d4b74558e91c77cdd4070fedd132f18"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SaveMoveInDate(${'$'}applicationId: ID!, ${'$'}answers: AnswersInput!) { saveAnswers(applicationId: ${'$'}applicationId, answers: ${'$'}answers) { id } }"

    const val OPERATION_NAME: String = "SaveMoveInDate"
  }
}
