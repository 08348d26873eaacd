/*
 * Holds an invite landing view's data as immutable Kotlin data classes and implements Apollo's
 * Executable.Data so it can serve as a GraphQL result. The top-level class nests small classes for
 * bullet points, a legal disclaimer with anchors, a decline modal, an agent card and clickstream
 * events. Every top-level property is nullable, so readers must handle absent values.
 */
package com.galvedex.android.invitation.gql.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewIcon

public data class InviteViewLandingFragment(
  public val acceptInviteButtonText: String?,
  public val agentCard: AgentCard?,
  public val bulletPoints: List<BulletPoint>?,
  public val clickstreamEvents: ClickstreamEvents?,
  public val declineInviteButtonText: String?,
  public val declineModal: DeclineModal?,
  public val imageURL: String?,
  public val legalDisclaimerText: LegalDisclaimerText?,
  public val title: String?,
) : Executable.Data {
  /**
   * Pairs a non-null __typename with the InviteViewAgentCardFragment spread, so the card's fields
   * are read through that fragment object.
   */
  public data class AgentCard(
    public val __typename: String,
    public val inviteViewAgentCardFragment: InviteViewAgentCardFragment,
  )

  public data class BulletPoint(
    public val icon: InviteViewIcon?,
    public val text: String?,
  )

  /**
   * Reached only through LegalDisclaimerText.anchors; all three fields are nullable, so startIndex
   * and endIndex must be null-checked before use.
   */
  public data class Anchor(
    public val endIndex: Int?,
    public val startIndex: Int?,
    public val url: String?,
  )

  public data class LegalDisclaimerText(
    public val anchors: List<Anchor>?,
    public val text: String?,
  )

  public data class DeclineModal(
    public val title: String?,
    public val description: String?,
    public val confirmDeclineButtonText: String?,
    public val cancelDeclineButtonText: String?,
  )

  /**
   * An event the response leaves out shows up as a null wrapper here.
   */
  public data class ClickstreamEvents(
    public val acceptInviteInteraction: AcceptInviteInteraction?,
    public val cancelDeclineInviteInteraction: CancelDeclineInviteInteraction?,
    public val confirmDeclineInviteInteraction: ConfirmDeclineInviteInteraction?,
    public val declineInviteInteraction: DeclineInviteInteraction?,
    public val viewImpression: ViewImpression?,
  )

  /**
   * All five event wrappers share this shape, so a change to InviteClickStreamEventFragment
   * affects every one of them.
   */
  public data class AcceptInviteInteraction(
    public val __typename: String,
    public val inviteClickStreamEventFragment: InviteClickStreamEventFragment,
  )

  public data class CancelDeclineInviteInteraction(
    public val __typename: String,
    public val inviteClickStreamEventFragment: InviteClickStreamEventFragment,
  )

  public data class ConfirmDeclineInviteInteraction(
    public val __typename: String,
    public val inviteClickStreamEventFragment: InviteClickStreamEventFragment,
  )

  public data class DeclineInviteInteraction(
    public val __typename: String,
    public val inviteClickStreamEventFragment: InviteClickStreamEventFragment,
  )

  public data class ViewImpression(
    public val __typename: String,
    public val inviteClickStreamEventFragment: InviteClickStreamEventFragment,
  )
}
