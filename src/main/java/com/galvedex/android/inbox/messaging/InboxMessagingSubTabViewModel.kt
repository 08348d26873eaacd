/*
 * Runs the inbox messaging sub-tab screen through one event queue. Screen callbacks and impression
 * tracking push events into a channel. A scan folds each event into a new UI state plus a list of
 * side-effect actions. Those actions go out to routing, telemetry and analytics before the state
 * is published as a StateFlow that starts at Loading.
 */
package com.galvedex.android.inbox.messaging

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.impression.handling.ImpressionHandler
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.impression.state.ImmediateImpressionState
import com.galvedex.android.illuminate.impression.visibility.DefaultVisibilityCalculator
import com.galvedex.android.illuminate.impression.visibility.VisibilityCalculator
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.countdown.CountdownState
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.inbox.InboxFollowOnFeature
import com.galvedex.android.inbox.analytics.InboxTabAnalyticsTracker
import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabsState
import com.galvedex.android.inbox.model.VisibleSubTabs
import com.galvedex.android.inbox.model.isVisible
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

@Suppress("kotlin:S6330", "kotlin:S1133")
class InboxMessagingSubTabViewModel(
    eventProcessor: InboxMessagingSubTabEventProcessor,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val analyticsTracker: InboxTabAnalyticsTracker,
    private val inboxFollowOnFeature: InboxFollowOnFeature
) : ViewModel() {

    /**
     * Created with no capacity, so this is a rendezvous channel: each send suspends until the scan
     * collector takes the event.
     */
    private val eventQueue = Channel<InboxMessagingSubTabEvent>()

    /**
     * Impressions are tracked only while the selected sub-tab's status is visible. A recorded
     * impression goes back through the queue as an Impression event, so the reducer handles it
     * like any other input.
     */
    private val impressionState = object : ImmediateImpressionState<SubTabsState, SubTabsState> {
        override val handler: ImpressionHandler = TriggerOnceImpressionHandler()

        override fun shouldTrack(params: SubTabsState?) =
            params?.selectedSubTab?.status?.isVisible() == true

        override val onImpression: (SubTabsState) -> Unit = {
            sendEvent(InboxMessagingSubTabEvent.Impression(it))
        }

        override val visibilityCalculator: VisibilityCalculator = DefaultVisibilityCalculator()

        override val checkInterval = IMPRESSION_CHECK_INTERVAL
    }

    /**
     * scan emits its seed first, so emptyScannerData's state and actions pass through before any
     * event arrives. The follow-on flag is awaited for every event, so each reduction waits until
     * the flag resolves. The reducer gets the empty state's call to action, which queues an
     * EmptyCtaClicked event.
     */
    private val uiState: StateFlow<InboxMessagingUiState> = eventQueue.receiveAsFlow()
        .scan(emptyScannerData) { scannerData: InboxMessagingSubTabScannerData, event: InboxMessagingSubTabEvent ->
            val isFollowOnFeatureEnabled = inboxFollowOnFeature.isEnabled().await()
            // start with latest state and calculate new state
            val newUiState: InboxMessagingUiState = eventProcessor.reduceUiState(
                scannerData.currentUiState,
                event,
                isFollowOnFeatureEnabled,
                ::onEmptyCtaClicked
            )
            // Actions are derived from the previous state, the new state and the event together,
            // so they can depend on the transition and not only on the event.
            val actions: List<InboxMessagingSubTabAction> =
                eventProcessor.reduceActions(scannerData.currentUiState, newUiState, event)
            InboxMessagingSubTabScannerData(newUiState, actions)
        }
        .onEach { (_, actions) -> performActions(actions) }
        // only the UI state is exposed to the screen
        .map { it.currentUiState }
        .stateInDefault(scope = viewModelScope, initialValue = InboxMessagingUiState.Loading)

    /**
     * The screen's only way into this view model: every callback here becomes an event.
     * removeDeeplink clears the deeplink by sending DeeplinkChanged with null.
     */
    internal val stateHolder: InboxMessagingStateHolder = InboxMessagingStateHolder(
        uiState = uiState,
        impressionState = impressionState,
        updateSubSubTabs = ::updateSubSubTabs,
        onTabSelected = ::onTabSelected,
        onSignInClicked = { sendEvent(InboxMessagingSubTabEvent.SignInClicked) },
        onLoggedOutRendered = { sendEvent(InboxMessagingSubTabEvent.LoggedOutRendered) },
        consumeDeeplink = { sendEvent(InboxMessagingSubTabEvent.DeeplinkChanged(null)) },
        onInviteAcceptanceSuccessModalDismissed = {},
    )

    /**
     * Actions run in list order on the collecting coroutine, before the matching state reaches the
     * screen.
     */
    private fun performActions(actions: List<InboxMessagingSubTabAction>) =
        actions.forEach { action ->
            when (action) {
                is InboxMessagingSubTabAction.RouteTo -> externalRouteProvider.routeTo(action.route)
                is InboxMessagingSubTabAction.LogTelemetryEvent -> telemetryContract.logEvent(action.telemetryEvent)
                is InboxMessagingSubTabAction.TrackAnalyticsEvent -> analyticsTracker.track(action.analyticsEvent)
            }
        }

    internal fun updateSubSubTabs(
        tabs: List<SubTabConfiguration>,
        countdownState: CountdownState,
        deeplinkUrl: String?,
    ) {
        // Tabs are sent before the deeplink so that deeplink handling can see them. Each send runs
        // in its own launched coroutine.
        sendEvent(
            InboxMessagingSubTabEvent.TabsReceived(
                subTabs = VisibleSubTabs.Basic(tabs),
                countdownState = countdownState,
            )
        )
        sendEvent(InboxMessagingSubTabEvent.DeeplinkChanged(deeplinkUrl))
    }

    private fun onTabSelected(newTabIndex: Int, tabs: VisibleSubTabs.Basic) {
        sendEvent(InboxMessagingSubTabEvent.TabSelected(newTabIndex, tabs))
    }

    internal fun onEmptyCtaClicked(context: Context) {
        sendEvent(InboxMessagingSubTabEvent.EmptyCtaClicked(context))
    }

    /**
     * The send is wrapped in launch because it can suspend. A direct send from the reducer, which
     * runs inside the scan, would never complete, since the only receiver is the busy scan
     * collector.
     */
    private fun sendEvent(uiEvent: InboxMessagingSubTabEvent) {
        viewModelScope.launch { eventQueue.send(uiEvent) }
    }
}

/** How often the sub-tabs' visibility is checked for an impression. */
internal val IMPRESSION_CHECK_INTERVAL = 100.milliseconds
