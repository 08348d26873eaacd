package com.galvedex.android.invitation.impl.ui.model.container

/**
 * The texts of the dialog that confirms declining an invite.
 */
data class InvitationAcceptanceDeclineModalData(
    val title: String,
    val description: String,
    val confirmButtonText: String,
    val declineButtonText: String,
)
