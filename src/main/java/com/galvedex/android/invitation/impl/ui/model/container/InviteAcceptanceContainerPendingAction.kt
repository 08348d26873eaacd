package com.galvedex.android.invitation.impl.ui.model.container

/**
 * Work the acceptance screen still owes the user once it can do it, such as accepting the invite
 * after the user signed in to do so.
 */
sealed interface InviteAcceptanceContainerPendingAction {
    data object ContinueAcceptInvite : InviteAcceptanceContainerPendingAction
}
