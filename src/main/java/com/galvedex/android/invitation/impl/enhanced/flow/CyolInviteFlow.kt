/*
 * Helpers for CYOL invite flow screen states. showErrorToast keeps the current state and only adds
 * a generic toast side effect. copyWithNewCommonData rebuilds the state as the same concrete CYOL
 * state type, with only its common data replaced.
 */
package com.galvedex.android.invitation.impl.enhanced.flow

import com.galvedex.android.invitation.impl.enhanced.CyolFlowScreenStates
import com.galvedex.android.invitation.model.model.CommonFlowData
import com.galvedex.android.invitation.model.model.InviteFlowStepResult
import com.galvedex.android.invitation.model.model.InviteScreenState

internal fun InviteScreenState.showErrorToast(): InviteFlowStepResult {
    // newState is the receiver itself, so the flow does not change state; the step only adds the
    // toast.
    return InviteFlowStepResult.TransitionWithSideEffect(
        newState = this,
        sideEffect = InviteFlowStepResult.SideEffect.ShowToast("Something went wrong")
    )
}

internal fun InviteScreenState.copyWithNewCommonData(updatedCommonData: CommonFlowData): CyolFlowScreenStates =
    when (val states = this as? CyolFlowScreenStates) {
        is CyolFlowScreenStates.AcceptSuccessScreenState -> states.copy(commonFlowData = updatedCommonData)
        is CyolFlowScreenStates.LandingScreenContentState -> states.copy(commonFlowData = updatedCommonData)
        is CyolFlowScreenStates.LandingScreenErrorState -> states.copy(commonFlowData = updatedCommonData)
        is CyolFlowScreenStates.LoadingScreenState -> states.copy(commonFlowData = updatedCommonData)
        is CyolFlowScreenStates.MyAgentReconciliationScreenState -> states.copy(commonFlowData = updatedCommonData)
        // Any receiver that is not a CyolFlowScreenStates casts to null and lands here, and error
        // throws IllegalStateException instead of returning a fallback state.
        null -> error("Attempted to invoke copy with invalid state type: $this")
    }
