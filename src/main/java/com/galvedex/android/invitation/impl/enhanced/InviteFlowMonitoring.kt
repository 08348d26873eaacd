package com.galvedex.android.invitation.impl.enhanced

import com.galvedex.android.invitation.impl.monitoring.CyolMonitoringEvent
import com.galvedex.android.invitation.impl.monitoring.toCyolUserStatus
import com.galvedex.android.invitation.impl.telemetry.cyol.CyolErrorType
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceAgentIntroData
import com.galvedex.android.invitation.model.model.InviteAction
import com.galvedex.android.invitation.model.model.InviteScreenState

/**
 * The monitoring events a user action on [currentState] gives: opening the decline modal, or a
 * failed acceptance.
 */
internal fun toMonitoringEvents(
    action: InviteAction,
    currentState: InviteScreenState,
    entryPoint: String,
): List<CyolMonitoringEvent> {
    val userStatus = currentState.commonFlowData.toCyolUserStatus()
    return when (action) {
        InviteAction.DeclineInviteClicked ->
            listOf(CyolMonitoringEvent.NavigationEvent.DeclineModalShown(userStatus))
        InviteAction.SideEffectResult.AcceptFailure ->
            listOf(
                CyolMonitoringEvent.SystemErrorEvent.InviteAcceptanceFailed(
                    userStatus = userStatus,
                    failureCode = CyolMonitoringEvent.InviteAcceptFailureCode.UNKNOWN,
                    detailedErrorReason = null,
                    throwable = IllegalStateException("Accepting the invite from $entryPoint failed"),
                )
            )
        else -> emptyList()
    }
}

/**
 * The navigation event of moving to [newState]: the reconciliation, success or an error screen;
 * null for the other screens.
 */
internal fun toNavigationEvent(newState: InviteScreenState, entryPoint: String): CyolMonitoringEvent.NavigationEvent? {
    val userStatus = newState.commonFlowData.toCyolUserStatus()
    return when (newState) {
        is CyolFlowScreenStates.MyAgentReconciliationScreenState ->
            CyolMonitoringEvent.NavigationEvent.ReconciliationScreenDisplayed
        is CyolFlowScreenStates.AcceptSuccessScreenState ->
            CyolMonitoringEvent.NavigationEvent.SuccessScreenDisplayed
        is CyolFlowScreenStates.LandingScreenErrorState, is CommonInviteFlowScreenStates.LandingScreenErrorState ->
            CyolMonitoringEvent.NavigationEvent.ErrorScreenDisplayed(userStatus, CyolErrorType.LANDING_ERROR, entryPoint)
        CommonInviteFlowScreenStates.GenericErrorState ->
            CyolMonitoringEvent.NavigationEvent.ErrorScreenDisplayed(userStatus, CyolErrorType.GENERIC_ERROR, entryPoint)
        else -> null
    }
}

/**
 * The timings a rendered [state] completes: the landing once anything but the loading screen
 * shows, and the entry point once landing content with an agent card shows.
 */
internal fun toCompletionPerformanceEvents(state: InviteScreenState): List<CyolMonitoringEvent.PerformanceEvent> =
    when {
        state is CyolFlowScreenStates.LoadingScreenState -> emptyList()
        state is CyolFlowScreenStates.LandingScreenContentState && hasAgentCard(state) ->
            listOf(
                CyolMonitoringEvent.PerformanceEvent.InviteLandingCompleted,
                CyolMonitoringEvent.PerformanceEvent.InviteEntryPointCompleted,
            )
        else -> listOf(CyolMonitoringEvent.PerformanceEvent.InviteLandingCompleted)
    }

/**
 * Whether the landing content introduces an agent with a card.
 */
internal fun hasAgentCard(state: CyolFlowScreenStates.LandingScreenContentState): Boolean =
    state.data.personaIntroData is InviteAcceptanceAgentIntroData
