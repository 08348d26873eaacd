/*
 * Drives the generic invite landing screen by fetching the invite's acceptance data for the token
 * and turning it into screen state. Fetching happens at construction and again after every login
 * event. Each repository emission is paired with the one before it, then combined with an
 * in-progress flag and the login state, and passed through the reducer to get the container state.
 * The reducer's pending actions can restart acceptance, which lets a signed-out user's accept tap
 * finish after logging in. Everything the UI needs is bundled into one state holder: the state,
 * impression tracking, one-shot events and click callbacks.
 */
package com.galvedex.android.invitation.impl.ui.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.analytics.ImmediateIlluminateImpressionState
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.MutableZgIlluminateEvent
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.impression.visibility.DefaultVisibilityCalculator
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.invitation.InvitationRepository
import com.galvedex.android.invitation.impl.analytics.InvitationAnalyticsTracker
import com.galvedex.android.invitation.impl.domain.InviteAcceptanceStateReducer
import com.galvedex.android.invitation.impl.domain.redirect.InviteRedirectUrlRegistry
import com.galvedex.android.invitation.impl.telemetry.InvitationTelemetry
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceContainerPendingAction
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceContainerState
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceContainerState.Content
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceContainerStateHolder
import com.galvedex.android.invitation.model.InviteAcceptanceData
import com.galvedex.android.messaging.invitation.impl.ui.IMPRESSION_CHECK_INTERVAL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

/**
 * isDarkMode is not stored; it only seeds the fetches started from init and the login collector,
 * while retries take their own value from the caller.
 */
internal class GenericInviteLandingViewModel(
    private val inviteToken: String,
    isDarkMode: Boolean,
    private val inviteAcceptanceStateReducer: InviteAcceptanceStateReducer,
    private val invitationRepository: InvitationRepository,
    private val analyticsTracker: InvitationAnalyticsTracker,
    private val redirectUrlRegistry: InviteRedirectUrlRegistry,
    private val loginStateRepository: LoginStateRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider
) : ViewModel() {

    /**
     * This block sits above the property initializers, and Kotlin runs them in textual order, so
     * it may only use constructor properties.
     */
    init {
        viewModelScope.launch { invitationRepository.fetchInviteAcceptance(inviteToken, isDarkMode) }
        // The collector lives as long as viewModelScope, so every login event during the screen's
        // lifetime triggers a separate fetch.
        viewModelScope.launch {
            // Re-fetch invite acceptance data on every login event
            loginStateRepository.loginEventStream.collect { fetchInviteAcceptanceData(isDarkMode) }
        }
        // Starts the render-time transaction that handleRendered stops once real content or an
        // error is shown.
        telemetryContract.transactionStart(InvitationTelemetry.Event.InvitationGenericLandingViewRenderTime.name.value)
    }

    /**
     * The payload decides whether the decline modal is shown (true) or hidden (false).
     */
    private val showDeclineModalEvents = MutableZgIlluminateEvent<Boolean>()
    private val closeInviteAcceptanceScreenEvents = MutableZgIlluminateEvent<Unit>()
    private val launchLoginEvents = MutableZgIlluminateEvent<Unit>()
    private val showAcceptInviteErrorToastEvents = MutableZgIlluminateEvent<Unit>()

    /**
     * Stays true while an acceptance is underway and is reset to false on both success and failure
     * in acceptInvite.
     */
    private val inviteAcceptanceInProgress = MutableStateFlow(false)

    // Pairs the previous emission with the latest one
    private val acceptanceData: Flow<Pair<InviteAcceptanceData?, InviteAcceptanceData?>> =
        invitationRepository.inviteAcceptanceDataStream.scan(
            Pair<InviteAcceptanceData?, InviteAcceptanceData?>(null, null)
        ) { lastEmission, newEmission ->
            lastEmission.second to newEmission
        }

    /**
     * combine emits only after all three sources have produced a value, and then again whenever
     * any one of them changes. Because of the scan seed, the reducer's first call gets null for
     * both previous and current data. Until then the state is Loading.
     */
    private val uiState =
        combine(
            acceptanceData,
            inviteAcceptanceInProgress,
            loginStateRepository.loginStateStream
        ) { (previousData, currentData), inviteAcceptInProgress, loginState ->
            inviteAcceptanceStateReducer.reduce(
                previousData,
                currentData,
                inviteAcceptInProgress,
                loginState
            )
        }
            .onEach { processPendingActions(it.pendingActions) }
            .stateInDefault(viewModelScope, InviteAcceptanceContainerState.Loading)

    /**
     * The handler triggers once, and an impression with a null model is dropped rather than
     * tracked.
     */
    private val impressionState =
        ImmediateIlluminateImpressionState(
            handler = TriggerOnceImpressionHandler(),
            visibilityCalculator = DefaultVisibilityCalculator(),
            checkInterval = IMPRESSION_CHECK_INTERVAL,
            onImpression = { model ->
                model ?: return@ImmediateIlluminateImpressionState
                analyticsTracker.track(model)
            }
        )

    /**
     * The UI gets all state, events and callbacks through this holder, and all the handlers below
     * are private.
     */
    val stateHolder: InviteAcceptanceContainerStateHolder =
        InviteAcceptanceContainerStateHolder(
            uiState = uiState,
            impressionState = impressionState,
            showDeclineModalEvents = showDeclineModalEvents,
            closeInviteAcceptanceScreenEvents = closeInviteAcceptanceScreenEvents,
            launchLoginEvents = launchLoginEvents,
            showAcceptInviteErrorToastEvents = showAcceptInviteErrorToastEvents,
            onAcceptInviteClick = ::onAcceptInviteClick,
            onDeclineInviteClick = ::onDeclineInviteClick,
            onConfirmDecline = ::onConfirmDecline,
            onCancelDecline = ::onCancelDecline,
            onRetryClick = ::onRetryClick,
            onLinkClick = ::onLinkClick,
            onDismiss = ::onDismiss,
            onRendered = ::handleRendered
        )

    private fun onAcceptInviteClick(state: Content) {
        viewModelScope.launch {
            // Setting the flag makes the reducer run again. A signed-in user's acceptance is sent
            // at once; a signed-out user is sent to log in, and once the invite is fetched again
            // after the login the reducer returns ContinueAcceptInvite, which sends it.
            inviteAcceptanceInProgress.emit(true)
            // userLoggedIn comes from the Content snapshot the UI rendered, not from a fresh read
            // of loginStateStream.
            if (state.userLoggedIn) {
                acceptInvite()
            } else {
                launchLoginEvents.sendEvent()
            }
        }
    }

    private fun onDeclineInviteClick(state: Content) {
        state.clickstreamEvents?.declineInviteInteraction?.let { analyticsTracker.track(it) }
        showDeclineModalEvents.sendEvent(true)
    }

    /**
     * Declining only records analytics and telemetry and then closes the screen. No repository
     * call is made here.
     */
    private fun onConfirmDecline(state: Content) {
        state.clickstreamEvents?.confirmDeclineInviteInteraction?.let { analyticsTracker.track(it) }
        telemetryContract.logEvent(InvitationTelemetry.Event.InvitationDenyInvite)
        closeInviteAcceptanceScreenEvents.sendEvent()
    }

    private fun onCancelDecline(state: Content) {
        state.clickstreamEvents?.cancelDeclineInviteInteraction?.let { analyticsTracker.track(it) }
        showDeclineModalEvents.sendEvent(false)
    }

    /**
     * This fetch uses the caller's current dark-mode value, so it can differ from the value passed
     * to the constructor.
     */
    private fun onRetryClick(isDarkMode: Boolean) {
        fetchInviteAcceptanceData(isDarkMode)
    }

    private fun fetchInviteAcceptanceData(isDarkMode: Boolean) {
        viewModelScope.launch { invitationRepository.fetchInviteAcceptance(inviteToken, isDarkMode) }
    }

    /**
     * Called directly for signed-in users and, through ContinueAcceptInvite, after a login has
     * completed.
     */
    private suspend fun acceptInvite() {
        invitationRepository.acceptInvite(inviteToken)
            .onSuccess { inviteAcceptanceResponse ->
                telemetryContract.logEvent(InvitationTelemetry.Event.InvitationAcceptanceSuccess)
                // The flag is cleared before the redirect is handled, so the reducer leaves its
                // in-progress state even when the registry takes over navigation.
                inviteAcceptanceInProgress.emit(false)

                // This is false when the response has no redirect URL or when the registry reports
                // it did not handle the URL.
                val redirectHandled =
                    inviteAcceptanceResponse.redirectUrl?.let { redirectUrlRegistry.handleRedirectUrl(it) } ?: false
                // The screen is closed only when no redirect took over. For example, a response
                // with redirectUrl null leads straight to a close event.
                if (!redirectHandled) {
                    closeInviteAcceptanceScreenEvents.sendEvent()
                }
            }
            .onFailure { ex ->
                telemetryContract.logException(InvitationTelemetry.Error.InvitationAcceptanceFailure(ex))
                // The flag is cleared so the reducer can offer the accept action again, and a
                // toast reports the failure.
                inviteAcceptanceInProgress.emit(false)
                showAcceptInviteErrorToastEvents.sendEvent()
            }
    }

    /**
     * Actions run one after another in list order. Each one suspends until its acceptance request
     * finishes.
     */
    private suspend fun processPendingActions(actions: List<InviteAcceptanceContainerPendingAction>) {
        actions.forEach { action ->
            when (action) {
                InviteAcceptanceContainerPendingAction.ContinueAcceptInvite -> acceptInvite()
            }
        }
    }

    /**
     * Loading and any other state are ignored, so the measured span runs from construction until
     * the first Content or Error render.
     */
    private fun handleRendered(state: InviteAcceptanceContainerState) {
        when (state) {
            is InviteAcceptanceContainerState.Content, is InviteAcceptanceContainerState.Error -> {
                telemetryContract.transactionStop(
                    InvitationTelemetry.Event.InvitationGenericLandingViewRenderTime.name.value
                )
            }
            else -> {
                // a no-op
            }
        }
    }

    private fun onDismiss() {
        // a no-op
    }

    /**
     * The URL is passed as-is and opened in the in-app browser through the external route
     * provider.
     */
    private fun onLinkClick(url: String) {
        externalRouteProvider.routeTo(
            destination = ZgIlluminateExternalRoute.UriExternalRoute(
                uriString = url,
                useInAppBrowser = true
            )
        )
    }
}
