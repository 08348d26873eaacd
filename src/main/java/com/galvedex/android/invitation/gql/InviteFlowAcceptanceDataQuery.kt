/*
 * Defines a GraphQL query that fetches one invite, chosen by a required input, along with the view
 * content shown for each step of the invite flow. The query object carries three variables. They
 * go out through the generated variables adapter, and the reply comes back through the response
 * adapter as Data. Data holds one Invite, which keeps its __typename and an InviteFlowFragment
 * parsed from the same JSON object. The dark-mode flag feeds every darkMode argument in the
 * document, and the entry point reaches only inviteeLanding. Two query instances built from equal
 * variables are equal and hash alike.
 */
package com.galvedex.android.invitation.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.invitation.gql.adapter.InviteFlowAcceptanceDataQuery_ResponseAdapter
import com.galvedex.android.invitation.gql.adapter.InviteFlowAcceptanceDataQuery_VariablesAdapter
import com.galvedex.android.invitation.gql.fragment.InviteFlowFragment
import com.galvedex.android.invitation.gql.selections.InviteFlowAcceptanceDataQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.GetInviteInput
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewEntryPoint

/**
 * inviteViewEntryPoint is wrapped in Optional because the document declares it nullable:
 * Optional.Absent leaves the variable unset, while Optional.Present(null) gives it an explicit
 * null, and the two compare unequal. getInviteInput and isDarkMode map to the non-null
 * GetInviteInput! and Boolean!, so they have no wrapper.
 */
class InviteFlowAcceptanceDataQuery(
  val getInviteInput: GetInviteInput,
  val isDarkMode: Boolean,
  val inviteViewEntryPoint: Optional<InviteViewEntryPoint?>,
) : Query<InviteFlowAcceptanceDataQuery.Data> {
  /**
   * Fixed identifier for this operation. Apollo can send it in place of the full document when
   * persisted queries are used.
   */
  override fun id(): String = "d571b0c67cb80e633f1eeb0067e865ec30b1da279d4afcd862e7c272659fde00"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "InviteFlowAcceptanceDataQuery"

  /**
   * Passes customScalarAdapters and withDefaultValues through unchanged, so the generated
   * variables adapter decides how each variable is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    InviteFlowAcceptanceDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter, which handles the surrounding
   * JSON object so the generated code only reads its fields.
   */
  override fun adapter(): Adapter<Data> =
    InviteFlowAcceptanceDataQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response as a field named data of the schema's Query type, with the generated
   * selection tree beneath it. Apollo walks this tree, not the document string, when it needs the
   * field structure, for example to normalize a response into a cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
      .selections(InviteFlowAcceptanceDataQuerySelections.__root)
      .build()

  /**
   * Value equality over all three variables. Any new constructor parameter must also be added
   * here, in hashCode and in toString; otherwise queries that differ only in that parameter would
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InviteFlowAcceptanceDataQuery) return false
    val query = other
    if (getInviteInput != query.getInviteInput) return false
    if (isDarkMode != query.isDarkMode) return false
    if (inviteViewEntryPoint != query.inviteViewEntryPoint) return false
    return true
  }

  /**
   * With field hashes a, b and c, the result is 31*(31*a + b) + c. The arithmetic is done in Int
   * and wraps on overflow, which does not matter for a hash.
   */
  override fun hashCode(): Int {
    var result = getInviteInput.hashCode()
    result = (31 * result) + isDarkMode.hashCode()
    result = (31 * result) + inviteViewEntryPoint.hashCode()
    return result
  }

  override fun toString(): String {
    return "InviteFlowAcceptanceDataQuery(getInviteInput=$getInviteInput, isDarkMode=$isDarkMode, inviteViewEntryPoint=$inviteViewEntryPoint)"
  }

  /**
   * invite is non-null, so every parsed Data holds exactly one Invite.
   */
  class Data(
    val invite: Invite,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      val data = other
      if (invite != data.invite) return false
      return true
    }

    override fun hashCode(): Int {
      return invite.hashCode()
    }

    override fun toString(): String {
      return "Data(invite=$invite)"
    }
  }

  /**
   * __typename is kept next to the fragment, so the concrete GraphQL type stays available. The
   * fragment's fields live in inviteFlowFragment rather than on Invite itself.
   */
  class Invite(
    val __typename: String,
    val inviteFlowFragment: InviteFlowFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Invite) return false
      val invite = other
      if (__typename != invite.__typename) return false
      if (inviteFlowFragment != invite.inviteFlowFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = (31 * result) + inviteFlowFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "Invite(__typename=$__typename, inviteFlowFragment=$inviteFlowFragment)"
    }
  }

  companion object {
    /**
     * Computed getter with no backing field. Each ${'$'} yields a literal dollar sign, because a
     * bare $ would start a Kotlin string template; the server therefore receives $getInviteInput,
     * $isDarkMode and $inviteViewEntryPoint.
     */
    val OPERATION_DOCUMENT: String
      get() = "query InviteFlowAcceptanceDataQuery(${'$'}getInviteInput: GetInviteInput!, ${'$'}isDarkMode: Boolean!, ${'$'}inviteViewEntryPoint: InviteViewEntryPoint) { invite(input: ${'$'}getInviteInput) { __typename ...InviteFlowFragment } }  fragment InviteViewAgentCardFragment on InviteViewAgentCard { body { bulletPoints { icon text } cardBodyTitle } header { avatarImageURL(darkMode: ${'$'}isDarkMode) averageRating brokerage isTopAgent name ratingCount topAgentBadgeURL(darkMode: ${'$'}isDarkMode) } }  fragment InviteClickStreamEventFragment on InviteViewClickstreamEvent { clickstream_trigger { trigger_location_nm trigger_object_nm trigger_source_nm trigger_type_nm } envelope { event_template_id event_template_version_id event_type_id event_template_version_id } semantic { semantic_event_nm } contact_request_form { agent_zuid my_agent_relationship_id } }  fragment InviteViewInviteeAcceptedConfirmationFragment on InviteViewInviteeAcceptedConfirmation { agentCard { __typename ...InviteViewAgentCardFragment } clickstreamEvents { continueButtonInteraction { __typename ...InviteClickStreamEventFragment } viewImpression { __typename ...InviteClickStreamEventFragment } } continueButtonText description imageURL(darkMode: ${'$'}isDarkMode) title }  fragment InviteViewInviteeAcceptedErrorFragment on InviteViewInviteeAcceptedError { title }  fragment InviteViewLandingFragment on InviteViewInviteeLanding { acceptInviteButtonText agentCard { __typename ...InviteViewAgentCardFragment } bulletPoints { icon text } clickstreamEvents { acceptInviteInteraction { __typename ...InviteClickStreamEventFragment } cancelDeclineInviteInteraction { __typename ...InviteClickStreamEventFragment } confirmDeclineInviteInteraction { __typename ...InviteClickStreamEventFragment } declineInviteInteraction { __typename ...InviteClickStreamEventFragment } viewImpression { __typename ...InviteClickStreamEventFragment } } declineInviteButtonText declineModal { title description confirmDeclineButtonText cancelDeclineButtonText } imageURL(darkMode: ${'$'}isDarkMode) legalDisclaimerText { anchors { endIndex startIndex url } text } title }  fragment InviteViewErrorFragment on InviteViewInviteeLandingError { clickstreamEvents { viewImpression { __typename ...InviteClickStreamEventFragment } } description imageURL(darkMode: ${'$'}isDarkMode) title }  fragment InviteViewMyAgentReconciliationFragment on InviteViewMyAgentReconciliation { agentCard { brokerage imageURL(darkMode: ${'$'}isDarkMode) name } backButtonText clickstreamEvents { backButtonInteraction { __typename ...InviteClickStreamEventFragment } continueButtonInteraction { __typename ...InviteClickStreamEventFragment } viewImpression { __typename ...InviteClickStreamEventFragment } } confirmButtonText description imageURL(darkMode: ${'$'}isDarkMode) title }  fragment InviteViewMyAgentReconciliationErrorFragment on InviteViewMyAgentMyAgentReconciliationError { title }  fragment InviteFlowFragment on Invite { token status validation { acceptable errors { code message } } expiration persona experience views { inviteeAcceptedConfirmation { __typename ...InviteViewInviteeAcceptedConfirmationFragment ...InviteViewInviteeAcceptedErrorFragment } inviteeLanding(entryPoint: ${'$'}inviteViewEntryPoint) { __typename ...InviteViewLandingFragment ...InviteViewErrorFragment } myAgentReconciliation { __typename ...InviteViewMyAgentReconciliationFragment ...InviteViewMyAgentReconciliationErrorFragment } } }"
  }
}
