package com.galvedex.android.invitation.model.model

/**
 * What the user did on an invite flow screen, or the outcome of a side effect the flow asked for.
 */
sealed interface InviteAction {
    data object AcceptInviteClicked : InviteAction
    data object DeclineInviteClicked : InviteAction
    data object ConfirmDeclineModal : InviteAction
    data object CancelDeclineModal : InviteAction
    data object BackPressed : InviteAction
    data class LinkClicked(val url: String) : InviteAction
    data class AcceptSuccessContinueClicked(val redirectUrl: String) : InviteAction

    sealed interface SideEffectResult : InviteAction {
        data class AcceptSuccess(val redirectUrl: String?) : SideEffectResult
        data object AcceptFailure : SideEffectResult
        data object DeclineSuccess : SideEffectResult
        data object DeclineFailure : SideEffectResult
    }
}
