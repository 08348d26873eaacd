/*
 * Helpers for CYOL invite flow screen states. showErrorToast keeps the current state and only adds
 * a generic toast side effect. copyWithNewCommonData rebuilds the state as the same concrete CYOL
 * state type, with only its common data replaced.
 */
package com.galvedex.android.invitation.impl.enhanced.flow

import com.galvedex.android.invitation.impl.enhanced.CommonInviteFlowScreenStates
import com.galvedex.android.invitation.impl.enhanced.CyolFlowScreenStates
import com.galvedex.android.invitation.impl.model.cyol.InviteAcceptSuccessModel
import com.galvedex.android.invitation.impl.monitoring.CyolMonitoringEvent
import com.galvedex.android.invitation.impl.monitoring.CyolMonitoringPublisher
import com.galvedex.android.invitation.impl.monitoring.toCyolUserStatus
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceContentData
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceErrorData
import com.galvedex.android.invitation.model.Invite
import com.galvedex.android.invitation.model.InviteFlow
import com.galvedex.android.invitation.model.model.CommonFlowData
import com.galvedex.android.invitation.model.model.InviteAction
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

/**
 * The flow of a CYOL invite: the landing screen (or its error), an agent reconciliation step
 * before accepting when the server sent one, a decline confirmation modal, and the success screen
 * once the invite is accepted. A logged-out user who accepts is sent to login first; the flow
 * reloaded after login resumes the acceptance.
 */
internal class CyolInviteFlow(
    private val invite: Invite,
    private val monitoringPublisher: CyolMonitoringPublisher,
) : InviteFlow {

    override fun getInitialScreenState(commonData: CommonFlowData): InviteScreenState =
        landingState(commonData)

    private fun landingState(commonData: CommonFlowData): InviteScreenState =
        when (val landing = invite.views?.inviteeLanding) {
            is InviteAcceptanceContentData -> CyolFlowScreenStates.LandingScreenContentState(
                data = landing,
                continueAcceptFlow = commonData.inviteAcceptanceInProgress && commonData.userLoggedIn,
                commonFlowData = commonData,
            )
            is InviteAcceptanceErrorData -> CyolFlowScreenStates.LandingScreenErrorState(landing, commonData)
            else -> CommonInviteFlowScreenStates.GenericErrorState
        }

    override suspend fun processAction(currentState: InviteScreenState, action: InviteAction): InviteFlowStepResult {
        val commonData = currentState.commonFlowData
        return when (action) {
            InviteAction.AcceptInviteClicked -> acceptInvite(currentState, commonData)
            InviteAction.DeclineInviteClicked -> (currentState as? CyolFlowScreenStates.LandingScreenContentState)
                ?.let { InviteFlowStepResult.TransitionTo(it.copy(showDeclineConfirmationModal = true)) }
                ?: InviteFlowStepResult.NoOp
            InviteAction.CancelDeclineModal -> (currentState as? CyolFlowScreenStates.LandingScreenContentState)
                ?.let { InviteFlowStepResult.TransitionTo(it.copy(showDeclineConfirmationModal = false)) }
                ?: InviteFlowStepResult.NoOp
            InviteAction.ConfirmDeclineModal -> (currentState as? CyolFlowScreenStates.LandingScreenContentState)
                ?.let {
                    InviteFlowStepResult.TransitionWithSideEffect(
                        newState = it.copy(
                            showDeclineConfirmationModal = false,
                            commonFlowData = commonData.copy(inviteDeclineInProgress = true),
                        ),
                        sideEffect = InviteFlowStepResult.SideEffect.DeclineInvite(invite.token),
                    )
                }
                ?: InviteFlowStepResult.NoOp
            InviteAction.BackPressed ->
                if (currentState is CyolFlowScreenStates.MyAgentReconciliationScreenState) {
                    InviteFlowStepResult.TransitionTo(landingState(commonData))
                } else {
                    InviteFlowStepResult.DismissInvite
                }
            is InviteAction.LinkClicked -> InviteFlowStepResult.TransitionWithSideEffect(
                newState = currentState,
                sideEffect = InviteFlowStepResult.SideEffect.OpenLink(action.url),
            )
            is InviteAction.AcceptSuccessContinueClicked -> InviteFlowStepResult.Redirect(action.redirectUrl)
            is InviteAction.SideEffectResult.AcceptSuccess -> acceptSuccess(action.redirectUrl, commonData)
            InviteAction.SideEffectResult.AcceptFailure ->
                currentState.copyWithNewCommonData(commonData.copy(inviteAcceptanceInProgress = false)).showErrorToast()
            InviteAction.SideEffectResult.DeclineSuccess -> InviteFlowStepResult.DismissInvite
            InviteAction.SideEffectResult.DeclineFailure ->
                currentState.copyWithNewCommonData(commonData.copy(inviteDeclineInProgress = false)).showErrorToast()
        }
    }

    /**
     * Login comes first; then the reconciliation screen when the server sent one and the user is
     * still on the landing screen; otherwise the acceptance starts.
     */
    private fun acceptInvite(currentState: InviteScreenState, commonData: CommonFlowData): InviteFlowStepResult {
        val reconciliation = invite.views?.myAgentReconciliation
        return when {
            !commonData.userLoggedIn -> InviteFlowStepResult.LaunchLogin
            currentState is CyolFlowScreenStates.LandingScreenContentState && reconciliation != null ->
                InviteFlowStepResult.TransitionTo(
                    CyolFlowScreenStates.MyAgentReconciliationScreenState(
                        data = reconciliation,
                        commonFlowData = commonData.copy(inviteAcceptanceInProgress = false),
                    ),
                )
            else -> InviteFlowStepResult.TransitionWithSideEffect(
                newState = currentState.copyWithNewCommonData(commonData.copy(inviteAcceptanceInProgress = true)),
                sideEffect = InviteFlowStepResult.SideEffect.AcceptInvite(invite.token),
            )
        }
    }

    /**
     * Without a redirect URL there is nowhere to continue to, so the invite is dismissed.
     */
    private fun acceptSuccess(redirectUrl: String?, commonData: CommonFlowData): InviteFlowStepResult {
        val updatedCommonData = commonData.copy(inviteAcceptanceInProgress = false)
        val confirmation = invite.views?.inviteeAcceptedConfirmation
        if ((confirmation as? InviteAcceptSuccessModel)?.agentCard == null) {
            monitoringPublisher.publish(
                CyolMonitoringEvent.DataQualityEvent.AgentCardDataMissing(
                    userStatus = updatedCommonData.toCyolUserStatus(),
                    reason = "Invite accepted confirmation has no agent card",
                ),
            )
        }
        return redirectUrl?.let {
            InviteFlowStepResult.TransitionTo(
                CyolFlowScreenStates.AcceptSuccessScreenState(
                    data = confirmation,
                    redirectUrl = it,
                    commonFlowData = updatedCommonData,
                ),
            )
        } ?: InviteFlowStepResult.DismissInvite
    }
}
