package com.galvedex.android.messaging.invitation.impl.ui.model

/**
 * Whether the invitation card shows; when shown, with the pending invite's expiry date if one is
 * out.
 */
sealed interface MessagingInvitationEntryPointState {
    data object Hidden : MessagingInvitationEntryPointState

    data class Shown(val expirationDate: String?) : MessagingInvitationEntryPointState
}
