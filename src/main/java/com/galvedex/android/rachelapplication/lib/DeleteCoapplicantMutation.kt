/*
 * Describes the GraphQL mutation that removes a co-applicant's invitation from an application,
 * given both required ids. The generated variables adapter writes applicationId and invitationId,
 * and the response adapter reads the reply into Data. removeInvitation is a scalar Boolean, so the
 * document selects no subfields and Data holds the flag directly instead of a nested object.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.DeleteCoapplicantMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.DeleteCoapplicantMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.DeleteCoapplicantMutationSelections

data class DeleteCoapplicantMutation(
  val applicationId: String,
  val invitationId: String
) : Mutation<DeleteCoapplicantMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    DeleteCoapplicantMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DeleteCoapplicantMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = DeleteCoapplicantMutationSelections.__root)
  .build()

  /**
   * The flag is nullable, so callers receive null, true or false and must handle all three cases.
   */
  data class Data(
    val removeInvitation: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "8255574d1cd5fefde4a37efff5bc14357294e8915b5407bf8467a624772d92ec"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteCoapplicant(${'$'}applicationId: ID!, ${'$'}invitationId: ID!) { removeInvitation(applicationId: ${'$'}applicationId, invitationId: ${'$'}invitationId) }"

    /**
     * name() returns this value, which matches the operation name written after mutation in the
     * document above.
     */
    const val OPERATION_NAME: String = "DeleteCoapplicant"
  }
}
