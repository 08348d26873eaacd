/*
 * Describes one Apollo Kotlin query that loads an invite and its screen content for a
 * GetInviteInput and a dark-mode flag. An instance holds just those two variables;
 * serializeVariables writes them through the variables adapter, adapter() supplies the response
 * adapter that builds Data, whose Invite pairs __typename with an InviteFragment, and rootField
 * attaches the selection tree under data on the schema Query type. id, name and document return
 * companion constants, and equality and hashing use only the two variables.
 */
package com.galvedex.android.invitation.gql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.invitation.gql.adapter.InviteAcceptanceDataQuery_ResponseAdapter
import com.galvedex.android.invitation.gql.adapter.InviteAcceptanceDataQuery_VariablesAdapter
import com.galvedex.android.invitation.gql.fragment.InviteFragment
import com.galvedex.android.invitation.gql.selections.InviteAcceptanceDataQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.GetInviteInput

@StabilityInferred(parameters = 0)
class InviteAcceptanceDataQuery(
  val getInviteInput: GetInviteInput,
  val isDarkMode: Boolean
) : Query<InviteAcceptanceDataQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string; document() and name() likewise return companion
   * constants rather than anything built per instance.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, so the JSON variables can only come from
   * getInviteInput and isDarkMode; withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    InviteAcceptanceDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = InviteAcceptanceDataQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a new CompiledField named data on every call, with its selections taken from
   * InviteAcceptanceDataQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(InviteAcceptanceDataQuerySelections.__root)
  .build()

  /**
   * Two queries are equal only when getInviteInput and isDarkMode both match, so the same input in
   * light and dark mode counts as two different queries.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InviteAcceptanceDataQuery) return false
    return getInviteInput == other.getInviteInput && isDarkMode == other.isDarkMode
  }

  /**
   * Mixes the two variable hashes with a 31 multiplier, consistent with equals. Example: if
   * getInviteInput hashes to 10 and isDarkMode is true, whose Boolean hash is 1231, the result is
   * 10 * 31 + 1231 = 1541; with false (1237) it is 1547.
   */
  override fun hashCode(): Int {
    var result = getInviteInput.hashCode()
    result = result * 31 + isDarkMode.hashCode()
    return result
  }

  override fun toString(): String = "InviteAcceptanceDataQuery(getInviteInput=$getInviteInput, isDarkMode=$isDarkMode)"

  /**
   * Response root holding the invite selected under data; equality and hashing delegate to that
   * invite.
   */
  @StabilityInferred(parameters = 0)
  class Data(
    val invite: Invite
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return invite == other.invite
    }

    override fun hashCode(): Int = invite.hashCode()

    override fun toString(): String = "Data(invite=$invite)"
  }

  /**
   * Invite object from the response, keeping the schema __typename next to its InviteFragment
   * fields; equals requires both to match, and hashCode is the __typename hash times 31 plus the
   * fragment hash.
   */
  @StabilityInferred(parameters = 0)
  class Invite(
    val __typename: String,
    val inviteFragment: InviteFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Invite) return false
      return __typename == other.__typename &&
          inviteFragment == other.inviteFragment
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + inviteFragment.hashCode()
      return result
    }

    override fun toString(): String = "Invite(__typename=$__typename, inviteFragment=$inviteFragment)"
  }

  companion object {
    /**
     * Returned by id() and treated here as an opaque string.
     */
    const val OPERATION_ID: String = "b4c14f1110a7ede15dc255a7e07208c43d67f68545669f2a199ad420af77f03f"

    const val OPERATION_NAME: String = "InviteAcceptanceDataQuery"

    /**
     * Full query text returned by document(). It declares two required variables: $getInviteInput
     * feeds invite(input:), and $isDarkMode is passed only to image URL fields such as
     * avatarImageURL, topAgentBadgeURL and imageURL. InviteFragment selects token, status,
     * validation, expiration, persona, experience and three views, and each view lists a content
     * fragment and an error fragment, with __typename showing which one the server returned. The
     * \$ escapes stop Kotlin from reading the variables as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query InviteAcceptanceDataQuery(\$getInviteInput: GetInviteInput!, \$isDarkMode: Boolean!) { invite(input: \$getInviteInput) { __typename ...InviteFragment } }  fragment InviteViewAgentCardFragment on InviteViewAgentCard { body { bulletPoints { icon text } cardBodyTitle } header { avatarImageURL(darkMode: \$isDarkMode) averageRating brokerage isTopAgent name ratingCount topAgentBadgeURL(darkMode: \$isDarkMode) } }  fragment InviteClickStreamEventFragment on InviteViewClickstreamEvent { clickstream_trigger { trigger_location_nm trigger_object_nm trigger_source_nm trigger_type_nm } envelope { event_template_id event_template_version_id event_type_id event_template_version_id } semantic { semantic_event_nm } contact_request_form { agent_zuid my_agent_relationship_id } }  fragment InviteViewInviteeAcceptedConfirmationFragment on InviteViewInviteeAcceptedConfirmation { agentCard { __typename ...InviteViewAgentCardFragment } clickstreamEvents { continueButtonInteraction { __typename ...InviteClickStreamEventFragment } viewImpression { __typename ...InviteClickStreamEventFragment } } continueButtonText description imageURL(darkMode: \$isDarkMode) title }  fragment InviteViewInviteeAcceptedErrorFragment on InviteViewInviteeAcceptedError { title }  fragment InviteViewLandingFragment on InviteViewInviteeLanding { acceptInviteButtonText agentCard { __typename ...InviteViewAgentCardFragment } bulletPoints { icon text } clickstreamEvents { acceptInviteInteraction { __typename ...InviteClickStreamEventFragment } cancelDeclineInviteInteraction { __typename ...InviteClickStreamEventFragment } confirmDeclineInviteInteraction { __typename ...InviteClickStreamEventFragment } declineInviteInteraction { __typename ...InviteClickStreamEventFragment } viewImpression { __typename ...InviteClickStreamEventFragment } } declineInviteButtonText declineModal { title description confirmDeclineButtonText cancelDeclineButtonText } imageURL(darkMode: \$isDarkMode) legalDisclaimerText { anchors { endIndex startIndex url } text } title }  fragment InviteViewErrorFragment on InviteViewInviteeLandingError { clickstreamEvents { viewImpression { __typename ...InviteClickStreamEventFragment } } description imageURL(darkMode: \$isDarkMode) title }  fragment InviteViewMyAgentReconciliationFragment on InviteViewMyAgentReconciliation { agentCard { brokerage imageURL(darkMode: \$isDarkMode) name } backButtonText clickstreamEvents { backButtonInteraction { __typename ...InviteClickStreamEventFragment } continueButtonInteraction { __typename ...InviteClickStreamEventFragment } viewImpression { __typename ...InviteClickStreamEventFragment } } confirmButtonText description imageURL(darkMode: \$isDarkMode) title }  fragment InviteViewMyAgentReconciliationErrorFragment on InviteViewMyAgentMyAgentReconciliationError { title }  fragment InviteFragment on Invite { token status validation { acceptable errors { code message } } expiration persona experience views { inviteeAcceptedConfirmation { __typename ...InviteViewInviteeAcceptedConfirmationFragment ...InviteViewInviteeAcceptedErrorFragment } inviteeLanding { __typename ...InviteViewLandingFragment ...InviteViewErrorFragment } myAgentReconciliation { __typename ...InviteViewMyAgentReconciliationFragment ...InviteViewMyAgentReconciliationErrorFragment } } }"
  }
}
