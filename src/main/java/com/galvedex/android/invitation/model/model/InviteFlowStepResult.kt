/*
 * Outcomes one step of the invite flow can return: no change, a new screen state, a state change
 * paired with an action, dismissal, login, an error or a redirect. Because the interface is
 * sealed, a when over it can be exhaustive.
 */
package com.galvedex.android.invitation.model.model

sealed interface InviteFlowStepResult {

    data object NoOp : InviteFlowStepResult

    data class TransitionTo(val newState: InviteScreenState) : InviteFlowStepResult

    // When a side effect should also trigger a state transition
    data class TransitionWithSideEffect(
        val newState: InviteScreenState,
        val sideEffect: InviteFlowStepResult.SideEffect
    ) : InviteFlowStepResult


    // When the flow should be dismissed
    data object DismissInvite : InviteFlowStepResult

    // When the login screen should be launched
    data object LaunchLogin : InviteFlowStepResult

    // Side effects that don't change UI state but trigger actions
    sealed interface SideEffect {
        /**
         * Side effects implement only SideEffect and not InviteFlowStepResult, so they are
         * returned only inside TransitionWithSideEffect.
         */
        data class OpenLink(val url: String) : InviteFlowStepResult.SideEffect
        data class AcceptInvite(val token: String) : InviteFlowStepResult.SideEffect
        data class DeclineInvite(val token: String) : InviteFlowStepResult.SideEffect

        data class ShowToast(val message: String) : InviteFlowStepResult.SideEffect
    }

    // Error state
    data class Error(val exception: Exception) : InviteFlowStepResult

    data class Redirect(
        val url: String
    ) : InviteFlowStepResult
}
