package com.galvedex.android.invitation.model

/**
 * The screens the server drew for accepting one invite: the landing (content or error), the
 * confirmation shown once it is accepted, and the agent reconciliation asked before accepting.
 * Each is null when the server sent none.
 */
data class InviteViews(
  val inviteeLanding: InviteAcceptanceData?,
  val inviteeAcceptedConfirmation: InviteAcceptedConfirmationData?,
  val myAgentReconciliation: InviteMyAgentReconciliationData?,
)
