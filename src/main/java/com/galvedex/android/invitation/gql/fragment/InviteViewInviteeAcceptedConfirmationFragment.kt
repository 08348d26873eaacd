/*
 * Holds the parsed content of the screen shown after an invite is accepted: optional texts, an
 * agent card carried as an InviteViewAgentCardFragment, and click-stream data for the view and the
 * continue button. Each of those events wraps an InviteClickStreamEventFragment.
 */
package com.galvedex.android.invitation.gql.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.InviteExperience
import com.galvedex.android.webservices.queries.zggraph.type.InvitePersona
import com.galvedex.android.webservices.queries.zggraph.type.InviteStatus

/**
 * The confirmation shown once the invite is accepted: the agent card and a continue button.
 */
public data class InviteViewInviteeAcceptedConfirmationFragment(
  public val agentCard: AgentCard?,
  public val clickstreamEvents: ClickstreamEvents?,
  public val continueButtonText: String?,
  public val description: String?,
  public val imageURL: String?,
  public val title: String?,
) : Fragment.Data {
  /**
   * Each wrapper pairs a required __typename with a fragment read from the same JSON object, so
   * the response must include __typename or parsing fails.
   */
  public data class AgentCard(
    public val __typename: String,
    public val inviteViewAgentCardFragment: InviteViewAgentCardFragment,
  )

  public data class ClickstreamEvents(
    public val continueButtonInteraction: ContinueButtonInteraction?,
    public val viewImpression: ViewImpression?,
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
