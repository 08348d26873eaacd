/*
 * Describes the GraphQL mutation that accepts an application invitation, for an Apollo client to
 * send. The six constructor fields become its variables, which the generated variables adapter
 * writes. The response adapter reads the reply into Data, holding the id the server returns. id(),
 * document() and name() return the companion constants.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.AcceptApplicationInvitationMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.AcceptApplicationInvitationMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.AcceptApplicationInvitationMutationSelections

/**
 * invitationId and listingAlias are plain nullable values, while the four Optional fields let a
 * caller leave a variable out with Optional.Absent instead of sending null with
 * Optional.Present(null).
 */
data class AcceptApplicationInvitationMutation(
  val invitationId: String?,
  val listingAlias: String?,
  val version: Optional<String?>,
  val utmCampaign: Optional<String?>,
  val utmMedium: Optional<String?>,
  val utmSource: Optional<String?>
) : Mutation<AcceptApplicationInvitationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    AcceptApplicationInvitationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the whole JSON object under data.
   */
  override fun adapter(): Adapter<Data> = AcceptApplicationInvitationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = AcceptApplicationInvitationMutationSelections.__root)
  .build()

  data class Data(
    val acceptApplicationInvitation: AcceptApplicationInvitation?
  ) : Mutation.Data

  data class AcceptApplicationInvitation(
    val id: String?
  )

  companion object {
    /**
     * id() returns this fixed identifier, which Apollo can send in place of the document when
     * persisted queries are used.
     */
    const val OPERATION_ID: String = "61aacd09c8eabbcc8813793019fa8401afe7366a59e644268fa2b8efca67f21e"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation acceptApplicationInvitation(${'$'}invitationId: ID, ${'$'}listingAlias: ID, ${'$'}version: String, ${'$'}utmCampaign: String, ${'$'}utmMedium: String, ${'$'}utmSource: String) { acceptApplicationInvitation(invitationId: ${'$'}invitationId, listingAlias: ${'$'}listingAlias, version: ${'$'}version, utmCampaign: ${'$'}utmCampaign, utmMedium: ${'$'}utmMedium, utmSource: ${'$'}utmSource) { id } }"

    /**
     * Matches the name after mutation in the document above, where each variable's dollar sign is
     * written ${'$'} because a bare $ would start a Kotlin string template.
     */
    const val OPERATION_NAME: String = "acceptApplicationInvitation"
  }
}
