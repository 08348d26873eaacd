/*
 * Runs an invitation flow screen. It fetches the flow for a token, fetches it again after each
 * login, and turns every non-null flow snapshot into an initial screen state. User actions go to
 * the flow's processAction. The step result then either replaces the screen state, fires one-shot
 * close, login or toast events, hands a URL to the redirect registry, or reports an error. Accept
 * and decline side effects call the repository and feed their outcome back through onAction as new
 * actions. Monitoring events are published along the way, and entry-point timing is completed on
 * each render and when the view model is cleared.
 */
package com.galvedex.android.invitation.impl.enhanced

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.analytics.ImmediateIlluminateImpressionState
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.MutableZgIlluminateEvent
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.impression.visibility.DefaultVisibilityCalculator
import com.galvedex.android.illuminate.loginguard.LoginState
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.invitation.InvitationRepository
import com.galvedex.android.invitation.impl.domain.redirect.InviteRedirectUrlRegistry
import com.galvedex.android.invitation.impl.monitoring.CyolMonitoringEvent
import com.galvedex.android.invitation.impl.monitoring.CyolMonitoringPublisher
import com.galvedex.android.invitation.impl.monitoring.toCyolUserStatus
import com.galvedex.android.invitation.model.model.CommonFlowData
import com.galvedex.android.invitation.model.model.InviteAction
import com.galvedex.android.invitation.model.model.InviteFlowStepResult
import com.galvedex.android.invitation.model.model.InviteScreenState
import com.galvedex.android.messaging.invitation.impl.ui.IMPRESSION_CHECK_INTERVAL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class InviteFlowViewModel(
    private val inviteToken: String,
    isDarkMode: Boolean,
    private val entryPoint: String,
    private val invitationRepository: InvitationRepository,
    private val redirectUrlRegistry: InviteRedirectUrlRegistry,
    private val loginStateRepository: LoginStateRepository,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    private val monitoringPublisher: CyolMonitoringPublisher,
) : ViewModel() {

    /**
     * Holds the latest flow from the repository and is null until the first emission. onAction
     * does nothing while it is still null.
     */
    private val flow = invitationRepository.inviteFlowStream
        .stateInDefault(viewModelScope, null)

    /**
     * When an impression fires with a non-null model, this publishes InviteDisplayed. The user
     * status is read from whatever screen state is current at that moment.
     */
    private val impressionState = ImmediateIlluminateImpressionState(
        handler = TriggerOnceImpressionHandler(),
        visibilityCalculator = DefaultVisibilityCalculator(),
        checkInterval = IMPRESSION_CHECK_INTERVAL,
        onImpression = { model: ZgIlluminateAnalyticsModel? ->
            model?.let {
                monitoringPublisher.publish(
                    CyolMonitoringEvent.NavigationEvent.InviteDisplayed(
                        entryPoint = entryPoint,
                        userStatus = internalScreenState.value.commonFlowData.toCyolUserStatus(),
                        displayedModel = it,
                    )
                )
            }
        },
    )

    /**
     * Set true when login is launched or an acceptance starts, and set false only after an
     * acceptance finishes. It is read when building the initial screen state, so a flow reloaded
     * after login knows an acceptance was pending.
     */
    private val inviteAcceptanceInProgress = MutableStateFlow(false)

    /**
     * Shows a loading state with default flow data until the first non-null flow produces a real
     * state.
     */
    private val internalScreenState = MutableStateFlow<InviteScreenState>(
        CyolFlowScreenStates.LoadingScreenState(
            commonFlowData = CommonFlowData()
        )
    )

    private val closeEvents = MutableZgIlluminateEvent<Unit>()
    private val launchLoginEvents = MutableZgIlluminateEvent<Unit>()
    private val showToastEvents = MutableZgIlluminateEvent<String>()

    /**
     * Handed to the UI: the read-only screen state, impression tracking, callbacks for actions and
     * renders, and the one-shot event streams.
     */
    val stateHolder = InviteFlowStateHolder(
        currentScreenState = internalScreenState.asStateFlow(),
        impressionState = impressionState,
        onAction = ::onAction,
        onRender = ::onRender,
        closeEvents = closeEvents,
        launchLoginEvents = launchLoginEvents,
        showToastEvents = showToastEvents,
    )

    init {
        monitoringPublisher.publish(CyolMonitoringEvent.PerformanceEvent.InviteLandingStarted)
        // This fetch does not set the screen itself; its result reaches the screen through the
        // flow stream collected below.
        viewModelScope.launch { invitationRepository.fetchInviteFlow(inviteToken, isDarkMode, entryPoint) }
        viewModelScope.launch {
            // Reload the invite once the user has logged in
            loginStateRepository.loginStateStream.filter { it == LoginState.LoggedIn }.collect {
                invitationRepository.fetchInviteFlow(inviteToken, isDarkMode, entryPoint)
            }
        }

        viewModelScope.launch {
            // collectLatest cancels the work for an older flow if a newer one arrives while the
            // login state is still being read. Only the newest flow ends up setting the screen
            // state.
            flow.collectLatest { flow ->
                if (flow == null) return@collectLatest

                // Takes just the first value of the login stream, a one-off read rather than a
                // lasting subscription.
                val loggedIn = loginStateRepository.loginStateStream.firstOrNull() == LoginState.LoggedIn
                val initialScreenState = flow.getInitialScreenState(
                    CommonFlowData(
                        inviteAcceptanceInProgress = inviteAcceptanceInProgress.value,
                        userLoggedIn = loggedIn
                    )
                )

                // Entry-point timing starts only for landing content that has an agent card. Other
                // initial states publish nothing here.
                if (initialScreenState is CyolFlowScreenStates.LandingScreenContentState && hasAgentCard(initialScreenState)) {
                    monitoringPublisher.publish(CyolMonitoringEvent.PerformanceEvent.InviteEntryPointStarted)
                }

                internalScreenState.value = initialScreenState
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Completes timing with whatever state is current when the view model is cleared.
        completeEntryPointTiming(internalScreenState.value)
    }

    private fun onAction(action: InviteAction, currentState: InviteScreenState) {
        // Monitoring events are published right away, before the flow processes the action, and
        // they use the state the caller passed in.
        toMonitoringEvents(action, currentState, entryPoint).forEach { monitoringPublisher.publish(it) }
        viewModelScope.launch {
            flow.value?.let { flow ->
                val result = try {
                    // Only IllegalStateException becomes an Error result. Any other exception is
                    // not caught here.
                    flow.processAction(currentState, action)
                } catch (e: IllegalStateException) {
                    InviteFlowStepResult.Error(e)
                }

                processActionResult(result)
            }
        }

    }

    private fun processActionResult(result: InviteFlowStepResult) = when (result) {
        is InviteFlowStepResult.TransitionWithSideEffect -> {
            // The side effect is started before the new state is set. ShowToast and OpenLink act
            // at once, while accept and decline run in their own coroutines.
            processSideEffect(result.sideEffect)
            internalScreenState.value = result.newState
            toNavigationEvent(result.newState, entryPoint)?.let { monitoringPublisher.publish(it) }
        }

        is InviteFlowStepResult.TransitionTo -> {
            internalScreenState.value = result.newState
            toNavigationEvent(result.newState, entryPoint)?.let { monitoringPublisher.publish(it) }
        }

        InviteFlowStepResult.DismissInvite -> {
            closeEvents.sendEvent()
        }

        InviteFlowStepResult.LaunchLogin -> {
            // Marks acceptance as pending, so the flow fetched again after login is built with
            // inviteAcceptanceInProgress true.
            inviteAcceptanceInProgress.value = true
            launchLoginEvents.sendEvent()
        }

        InviteFlowStepResult.NoOp -> Unit

        is InviteFlowStepResult.Redirect -> {
            viewModelScope.launch {
                // If no registered handler takes the URL, the invite is closed instead.
                val handled = redirectUrlRegistry.handleRedirectUrl(result.url)
                if (!handled) {
                    closeEvents.sendEvent()
                }
            }
        }

        is InviteFlowStepResult.Error -> {
            // The error is reported with the current screen's flow data, and the screen state is
            // left unchanged.
            val commonFlowData = internalScreenState.value.commonFlowData
            monitoringPublisher.publish(
                CyolMonitoringEvent.SystemErrorEvent.InviteFlowActionError(
                    userStatus = commonFlowData.toCyolUserStatus(),
                    detailedErrorReason = result.exception.message,
                    throwable = result.exception,
                )
            )
        }
    }

    private fun processSideEffect(sideEffect: InviteFlowStepResult.SideEffect) = when (sideEffect) {
        is InviteFlowStepResult.SideEffect.AcceptInvite -> {
            viewModelScope.launch {
                inviteAcceptanceInProgress.value = true
                val result = invitationRepository.acceptInvite(sideEffect.token)

                // A success carrying a redirect URL becomes AcceptSuccess with that URL. Any
                // failure becomes AcceptFailure, whatever the exception was.
                val acceptAction = if (result.isSuccess) {
                    InviteAction.SideEffectResult.AcceptSuccess(result.getOrThrow().redirectUrl)
                } else {
                    InviteAction.SideEffectResult.AcceptFailure
                }
                // The outcome goes back through onAction with the current state, so the flow picks
                // the next screen. Because onAction processes in a new coroutine, the pending flag
                // may be cleared before that processing runs.
                onAction(acceptAction, internalScreenState.value)
                inviteAcceptanceInProgress.value = false
            }
        }

        is InviteFlowStepResult.SideEffect.DeclineInvite -> {
            viewModelScope.launch {
                val result = invitationRepository.declineInvite(sideEffect.token)
                // A Result is either success or failure, so exactly one of these two checks sends
                // an action.
                if (result.isSuccess) {
                    onAction(InviteAction.SideEffectResult.DeclineSuccess, internalScreenState.value)
                }
                if (result.isFailure) {
                    onAction(InviteAction.SideEffectResult.DeclineFailure, internalScreenState.value)
                }
            }
        }

        is InviteFlowStepResult.SideEffect.ShowToast -> {
            showToastEvents.sendEvent(sideEffect.message)
        }

        is InviteFlowStepResult.SideEffect.OpenLink -> {
            externalRouteProvider.routeTo(ZgIlluminateExternalRoute.UriExternalRoute(sideEffect.url, true))
        }
    }

    private fun onRender(state: InviteScreenState) {
        // Each render publishes whatever completion events are derived from the rendered state.
        completeEntryPointTiming(state)
    }

    private fun completeEntryPointTiming(state: InviteScreenState) {
        toCompletionPerformanceEvents(state).forEach { monitoringPublisher.publish(it) }
    }

}
