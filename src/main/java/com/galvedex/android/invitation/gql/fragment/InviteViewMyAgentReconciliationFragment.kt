/*
 * Holds the parsed content of the step that asks the invitee to confirm an agent. It has optional
 * texts, an agent card with plain brokerage, image and name strings, and click-stream data for the
 * view, back and continue actions, each event wrapping an InviteClickStreamEventFragment.
 */
package com.galvedex.android.invitation.gql.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.InviteExperience
import com.galvedex.android.webservices.queries.zggraph.type.InvitePersona
import com.galvedex.android.webservices.queries.zggraph.type.InviteStatus

/**
 * The step that asks the invitee to confirm the inviting agent as their agent.
 */
public data class InviteViewMyAgentReconciliationFragment(
  public val agentCard: AgentCard?,
  public val backButtonText: String?,
  public val clickstreamEvents: ClickstreamEvents?,
  public val confirmButtonText: String?,
  public val description: String?,
  public val imageURL: String?,
  public val title: String?,
) : Fragment.Data {
  /**
   * Unlike the card in InviteViewInviteeAcceptedConfirmationFragment, this one holds its fields
   * directly and has no __typename, so its adapter needs no buffering or rewind.
   */
  public data class AgentCard(
    public val brokerage: String?,
    public val imageURL: String?,
    public val name: String?,
  )

  public data class ClickstreamEvents(
    public val backButtonInteraction: BackButtonInteraction?,
    public val continueButtonInteraction: ContinueButtonInteraction?,
    public val viewImpression: ViewImpression?,
  )

  public data class BackButtonInteraction(
    public val __typename: String,
    public val inviteClickStreamEventFragment: InviteClickStreamEventFragment,
  )

  public data class ContinueButtonInteraction(
    public val __typename: String,
    public val inviteClickStreamEventFragment: InviteClickStreamEventFragment,
  )

  public data class ViewImpression(
    public val __typename: String,
    public val inviteClickStreamEventFragment: InviteClickStreamEventFragment,
  )
}
