/*
 * Describes the GraphQL mutation that invites a co-applicant to an existing application. Both
 * variables are required: the document declares InviteCoapplicantInput! and ID!, which match the
 * non-null constructor fields, and the generated variables adapter writes them. The reply is read
 * into Data, which holds the new invitation's id when the server returns one.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.AddCoapplicantMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.AddCoapplicantMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.AddCoapplicantMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.InviteCoapplicantInput

data class AddCoapplicantMutation(
  val applicant: InviteCoapplicantInput,
  val applicationId: String
) : Mutation<AddCoapplicantMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    AddCoapplicantMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AddCoapplicantMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the response at data, typed as the schema's Mutation, with the generated selections
   * below it; Apollo walks this tree when it stores the response in its normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = AddCoapplicantMutationSelections.__root)
  .build()

  data class Data(
    val inviteCoapplicant: InviteCoapplicant?
  ) : Mutation.Data

  /**
   * Both this object and its id are nullable, so callers must handle a reply in which
   * inviteCoapplicant is null.
   */
  data class InviteCoapplicant(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "607b12086375361b4a49bd3bb57a028522508bf3afacbe6bd68fa207555ff86a"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddCoapplicant(${'$'}applicant: InviteCoapplicantInput!, ${'$'}applicationId: ID!) { inviteCoapplicant(applicant: ${'$'}applicant, applicationId: ${'$'}applicationId) { id } }"

    const val OPERATION_NAME: String = "AddCoapplicant"
  }
}
