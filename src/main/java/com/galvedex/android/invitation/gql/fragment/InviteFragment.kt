/*
 * Holds one invite as parsed from a GraphQL response. The token is the one non-null field;
 * everything else may be null. InviteFragmentImpl_ResponseAdapter fills these classes. Each of the
 * three views holds __typename and two fragment slots: one for the normal view and one for its
 * error variant.
 */
package com.galvedex.android.invitation.gql.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.InviteExperience
import com.galvedex.android.webservices.queries.zggraph.type.InvitePersona
import com.galvedex.android.webservices.queries.zggraph.type.InviteStatus

/**
 * An invite: its token, status, validation, expiry, persona, experience and the views the invitee sees.
 */
public data class InviteFragment(
  public val token: String,
  public val status: InviteStatus?,
  public val validation: Validation?,
  public val expiration: String?,
  public val persona: InvitePersona?,
  public val experience: InviteExperience?,
  public val views: Views?,
) : Fragment.Data {
  /**
   * acceptable and errors are read independently, so either may be null; errors may also be an
   * empty list when the response sends [].
   */
  public data class Validation(
    public val acceptable: Boolean?,
    public val errors: List<Error>?,
  )

  /**
   * One validation problem; code and message are both optional, so an Error can have neither.
   */
  public data class Error(
    public val code: String?,
    public val message: String?,
  )

  /**
   * Each view is null on its own when its key is JSON null or absent, so a Views can exist with
   * all three null.
   */
  public data class Views(
    public val inviteeAcceptedConfirmation: InviteeAcceptedConfirmation?,
    public val inviteeLanding: InviteeLanding?,
    public val myAgentReconciliation: MyAgentReconciliation?,
  )

  /**
   * Each fragment is filled only when __typename matches its type; otherwise it stays null.
   */
  public data class InviteeAcceptedConfirmation(
    public val __typename: String,
    public val inviteViewInviteeAcceptedConfirmationFragment: InviteViewInviteeAcceptedConfirmationFragment?,
    public val inviteViewInviteeAcceptedErrorFragment: InviteViewInviteeAcceptedErrorFragment?,
  )

  /**
   * Works like InviteeAcceptedConfirmation: __typename decides whether inviteViewLandingFragment
   * or inviteViewErrorFragment is filled.
   */
  public data class InviteeLanding(
    public val __typename: String,
    public val inviteViewLandingFragment: InviteViewLandingFragment?,
    public val inviteViewErrorFragment: InviteViewErrorFragment?,
  )

  /**
   * The reconciliation view; both fragments stay null when __typename matches neither type
   * condition.
   */
  public data class MyAgentReconciliation(
    public val __typename: String,
    public val inviteViewMyAgentReconciliationFragment: InviteViewMyAgentReconciliationFragment?,
    public val inviteViewMyAgentReconciliationErrorFragment: InviteViewMyAgentReconciliationErrorFragment?,
  )
}
