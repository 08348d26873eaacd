/*
 * Defines a GraphQL query that lists the invites returned by the invitesForUser field. It selects
 * the same invite fields and view content as the acceptance-flow query, but it takes no invite
 * input and passes no entry point to inviteeLanding. Its only variable is the dark-mode flag,
 * which is optional in Kotlin; the document gives it a default of false. Variables go out through
 * the generated variables adapter. The reply comes back through the response adapter as Data,
 * which holds a list of InvitesForUser, each wrapping an InviteFragment.
 */
package com.galvedex.android.invitation.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.invitation.gql.adapter.InviteStatusQuery_ResponseAdapter
import com.galvedex.android.invitation.gql.adapter.InviteStatusQuery_VariablesAdapter
import com.galvedex.android.invitation.gql.fragment.InviteFragment
import com.galvedex.android.invitation.gql.selections.InviteStatusQuerySelections

/**
 * Absent by default. The document declares $isDarkMode: Boolean! = false, so an absent value
 * resolves to false on the server, and light-mode images are requested unless a caller passes
 * Optional.Present(true).
 */
class InviteStatusQuery(
  val isDarkMode: Optional<Boolean> = Optional.Absent,
) : Query<InviteStatusQuery.Data> {
  override fun id(): String = "ff262e08a003df6513ef83ba8d9f41ef74c7a15a8adc9de82a183864f071ab82"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "InviteStatusQuery"

  /**
   * withDefaultValues is forwarded, so the generated variables adapter decides whether an Absent
   * isDarkMode is left out or written with its default.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    InviteStatusQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Parses the JSON reply into Data through the generated response adapter. obj() lets that
   * adapter read the fields of the enclosing JSON object.
   */
  override fun adapter(): Adapter<Data> = InviteStatusQuery_ResponseAdapter.Data.obj()

  /**
   * Root selection tree under a data field of the Query type, taken from the generated selections
   * rather than from parsing the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
      .selections(InviteStatusQuerySelections.__root)
      .build()

  /**
   * Equality and hashing rest on isDarkMode alone, since it is the only variable. Optional.Absent
   * and Optional.Present(false) count as different here, even though the server resolves both to
   * false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InviteStatusQuery) return false
    val query = other
    if (isDarkMode != query.isDarkMode) return false
    return true
  }

  override fun hashCode(): Int {
    return isDarkMode.hashCode()
  }

  override fun toString(): String {
    return "InviteStatusQuery(isDarkMode=$isDarkMode)"
  }

  /**
   * The list itself is non-null, but its elements may be null, so callers must handle null entries
   * as well as an empty list.
   */
  class Data(
    val invitesForUser: List<InvitesForUser?>,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      val data = other
      if (invitesForUser != data.invitesForUser) return false
      return true
    }

    override fun hashCode(): Int {
      return invitesForUser.hashCode()
    }

    override fun toString(): String {
      return "Data(invitesForUser=$invitesForUser)"
    }
  }

  /**
   * Per-invite wrapper holding __typename beside the parsed InviteFragment; both are read from the
   * same JSON object.
   */
  class InvitesForUser(
    val __typename: String,
    val inviteFragment: InviteFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is InvitesForUser) return false
      // The local name user refers to another InvitesForUser, compared field by field, with
      // __typename checked first.
      val user = other
      if (__typename != user.__typename) return false
      if (inviteFragment != user.inviteFragment) return false
      return true
    }

    /**
     * Uses the same 31-multiplier combination as the other classes: with hashes a and b, the
     * result is 31*a + b, which wraps on Int overflow.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = (31 * result) + inviteFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "InvitesForUser(__typename=$__typename, inviteFragment=$inviteFragment)"
    }
  }

  companion object {
    /**
     * Uses the same ${'$'} escaping for literal dollar signs. The variable declaration carries the
     * default = false. Unlike the acceptance-flow query, inviteeLanding takes no entryPoint
     * argument here.
     */
    val OPERATION_DOCUMENT: String
      get() = "query InviteStatusQuery(${'$'}isDarkMode: Boolean! = false ) { invitesForUser { __typename ...InviteFragment } }  fragment InviteViewAgentCardFragment on InviteViewAgentCard { body { bulletPoints { icon text } cardBodyTitle } header { avatarImageURL(darkMode: ${'$'}isDarkMode) averageRating brokerage isTopAgent name ratingCount topAgentBadgeURL(darkMode: ${'$'}isDarkMode) } }  fragment InviteClickStreamEventFragment on InviteViewClickstreamEvent { clickstream_trigger { trigger_location_nm trigger_object_nm trigger_source_nm trigger_type_nm } envelope { event_template_id event_template_version_id event_type_id event_template_version_id } semantic { semantic_event_nm } contact_request_form { agent_zuid my_agent_relationship_id } }  fragment InviteViewInviteeAcceptedConfirmationFragment on InviteViewInviteeAcceptedConfirmation { agentCard { __typename ...InviteViewAgentCardFragment } clickstreamEvents { continueButtonInteraction { __typename ...InviteClickStreamEventFragment } viewImpression { __typename ...InviteClickStreamEventFragment } } continueButtonText description imageURL(darkMode: ${'$'}isDarkMode) title }  fragment InviteViewInviteeAcceptedErrorFragment on InviteViewInviteeAcceptedError { title }  fragment InviteViewLandingFragment on InviteViewInviteeLanding { acceptInviteButtonText agentCard { __typename ...InviteViewAgentCardFragment } bulletPoints { icon text } clickstreamEvents { acceptInviteInteraction { __typename ...InviteClickStreamEventFragment } cancelDeclineInviteInteraction { __typename ...InviteClickStreamEventFragment } confirmDeclineInviteInteraction { __typename ...InviteClickStreamEventFragment } declineInviteInteraction { __typename ...InviteClickStreamEventFragment } viewImpression { __typename ...InviteClickStreamEventFragment } } declineInviteButtonText declineModal { title description confirmDeclineButtonText cancelDeclineButtonText } imageURL(darkMode: ${'$'}isDarkMode) legalDisclaimerText { anchors { endIndex startIndex url } text } title }  fragment InviteViewErrorFragment on InviteViewInviteeLandingError { clickstreamEvents { viewImpression { __typename ...InviteClickStreamEventFragment } } description imageURL(darkMode: ${'$'}isDarkMode) title }  fragment InviteViewMyAgentReconciliationFragment on InviteViewMyAgentReconciliation { agentCard { brokerage imageURL(darkMode: ${'$'}isDarkMode) name } backButtonText clickstreamEvents { backButtonInteraction { __typename ...InviteClickStreamEventFragment } continueButtonInteraction { __typename ...InviteClickStreamEventFragment } viewImpression { __typename ...InviteClickStreamEventFragment } } confirmButtonText description imageURL(darkMode: ${'$'}isDarkMode) title }  fragment InviteViewMyAgentReconciliationErrorFragment on InviteViewMyAgentMyAgentReconciliationError { title }  fragment InviteFragment on Invite { token status validation { acceptable errors { code message } } expiration persona experience views { inviteeAcceptedConfirmation { __typename ...InviteViewInviteeAcceptedConfirmationFragment ...InviteViewInviteeAcceptedErrorFragment } inviteeLanding { __typename ...InviteViewLandingFragment ...InviteViewErrorFragment } myAgentReconciliation { __typename ...InviteViewMyAgentReconciliationFragment ...InviteViewMyAgentReconciliationErrorFragment } } }"
  }
}
