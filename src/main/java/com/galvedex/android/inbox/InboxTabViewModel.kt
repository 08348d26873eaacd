/*
 * Turns login changes, repository tab updates, UI callbacks and the entry point into events on one
 * channel, and folds them in arrival order into a UI state. Each event goes through
 * eventProcessor, which returns the new state and a list of side-effect actions. The actions run
 * first, then the state is published as a StateFlow that starts at Loading. The onboarding banner
 * has its own flow, and stateHolder hands both flows and the UI callbacks to the screen.
 */
package com.galvedex.android.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.inbox.analytics.InboxTabAnalyticsTracker
import com.galvedex.android.inbox.components.onboardingbanner.OnboardingBannerState
import com.galvedex.android.inbox.data.InboxTabRepository
import com.galvedex.android.inbox.data.RepositoryTabState
import com.galvedex.android.inbox.domain.OnboardingBannerUseCase
import com.galvedex.android.inbox.model.InboxTabStateHolder
import com.galvedex.android.inbox.model.VisibleSubTabs
import com.galvedex.android.inbox.telemetry.InboxTabTelemetry
import com.galvedex.android.inbox.utils.InboxTabEventProcessor
import com.galvedex.android.inbox.utils.onlyVisibleTabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.withIndex
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.illuminate.util.getActivity
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class InboxTabViewModel @AssistedInject constructor(
    @Assisted private val deeplink: String?,
    @Assisted entryPoint: InboxTabTelemetry.Event.EntryPointEvent.EntryPoint,
    repository: InboxTabRepository,
    loginStateRepository: LoginStateRepository,
    onboardingBannerUseCase: OnboardingBannerUseCase,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    private val eventProcessor: InboxTabEventProcessor,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val analyticsTracker: InboxTabAnalyticsTracker,
    private val appCoroutineScope: CoroutineScope,
    private val inboxFollowOnFeature: InboxFollowOnFeature
) : ViewModel() {

    /**
     * Kept as a field because hideOnboardingBanner calls it long after construction.
     */
    private val onboardingBannerUseCase: OnboardingBannerUseCase
    
    init {
        this.onboardingBannerUseCase = onboardingBannerUseCase
    }

    /**
     * A default Channel has no buffer, so each send suspends until the scan collector takes the
     * event; receiveAsFlow delivers each event to one collector only.
     */
    private val eventQueue: Channel<InboxTabEvent> = Channel()
    private val onboardingBannerState: StateFlow<OnboardingBannerState>
    private val uiState: StateFlow<InboxTabUiState>
    val stateHolder: InboxTabStateHolder

    init {
        // Every login state emission becomes a LoginStateChanged event, so login changes pass
        // through the same reducer as UI events.
        loginStateRepository.loginStateStream
            .map { InboxTabEvent.LoginStateChanged(it) }
            .onEach(::sendEvent)
            .launchIn(viewModelScope)

        // Non-Ready states are dropped and hidden sub-tabs are filtered out; withIndex numbers
        // only the Ready emissions, so index 0 is the first usable tab list.
        repository.repositoryTabStateStream
            .filterIsInstance<RepositoryTabState.Ready>()
            .map { it.subTabs.onlyVisibleTabs() }
            .withIndex()
            .onEach { (index, subTabs) ->
                sendEvent(InboxTabEvent.TabsReceived(subTabs))
                // The deeplink is applied only once, after the first set of tabs arrives.
                if (index == 0) {
                    // This is launched after the TabsReceived send for the same emission.
                    sendEvent(InboxTabEvent.DeeplinkChanged(deeplink))
                }
            }
            .launchIn(viewModelScope)

        // The entry point is logged by queuing an event, not by calling telemetry directly.
        InboxTabTelemetry.Event.EntryPointEvent(entryPoint).also { event ->
            sendEvent(InboxTabEvent.LogTelemetryEvent(event))
        }

        // Starts a timing transaction under this event's name; it ends only when a StopTransaction
        // action carries an event with the same name value.
        telemetryContract.transactionStart(InboxTabTelemetry.Event.EligibilityRenderTime.name.value)

        // The banner callbacks only queue events, and the reducer decides what follows. Hidden is
        // shown until shouldShowStream emits.
        onboardingBannerState = onboardingBannerUseCase.shouldShowStream
            .map { shouldShow ->
                if (shouldShow) {
                    OnboardingBannerState.Visible(
                        onAction = { context -> sendEvent(InboxTabEvent.OnboardingBannerActioned(context)) },
                        onDismiss = { sendEvent(InboxTabEvent.OnboardingBannerDismissed) },
                        onRendered = { sendEvent(InboxTabEvent.OnboardingBannerRendered) }
                    )
                } else {
                    OnboardingBannerState.Hidden
                }
            }
            .stateInDefault(
                scope = viewModelScope,
                initialValue = OnboardingBannerState.Hidden
            )

        // scan emits its seed first, then one result per event. For each event, the feature flag
        // is awaited, so a slow flag delays that event and every event after it.
        uiState = eventQueue.receiveAsFlow()
            .scan(emptyScannerData) { (uiState, _), event ->
                val newUiState = eventProcessor.reduceUiState(
                    uiState, event, inboxFollowOnFeature.isEnabled().await()
                )
                // Actions come from comparing the previous and new state for the event, so an
                // event that leaves the state unchanged can still yield actions.
                val actions = eventProcessor.reduceActions(uiState, newUiState, event)
                InboxTabScannerData(newUiState, actions)
            }
            .onEach { (_, actions) ->
                performActions(actions)
            }
            .map { it.currentUiState }
            .stateInDefault(
                scope = viewModelScope,
                initialValue = InboxTabUiState.Loading,
            )

        // Every callback the UI may call is routed into sendEvent, except onTabSelected, which
        // goes through its own wrapper.
        stateHolder = InboxTabStateHolder(
            uiState = uiState,
            onTabSelected = ::onTabSelected,
            onUiStateRendered = { renderedState -> sendEvent(InboxTabEvent.UiStateRendered(renderedState)) },

            onboardingBannerState = onboardingBannerState,
            onProfileClicked = { sendEvent(InboxTabEvent.ProfileClicked) },
            onFirstRender = { sendEvent(InboxTabEvent.OnFirstRender) },
            onDismissDeeplink = { sendEvent(InboxTabEvent.DeeplinkChanged(null)) }
        )
    }

    /**
     * Pairs the selected index with the tab list the UI showed, so the reducer gets both in one
     * event.
     */
    private fun onTabSelected(tabIndex: Int, tabs: VisibleSubTabs.Basic) {
        sendEvent(
            InboxTabEvent.TabSelected(
                index = tabIndex,
                subTabs = tabs
            )
        )
    }

    /**
     * Each event is sent from its own coroutine, so callers such as click handlers never suspend
     * on the unbuffered channel.
     */
    private fun sendEvent(event: InboxTabEvent) {
        viewModelScope.launch {
            eventQueue.send(event)
        }
    }

    /**
     * Runs in the scan pipeline before the new state reaches the StateFlow, so side effects happen
     * before observers see the state that caused them.
     */
    private fun performActions(actions: List<InboxTabAction>) {
        actions.forEach { action ->
            when (action) {
                is InboxTabAction.LogTelemetryEvent -> telemetryContract.logEvent(action.event)
                is InboxTabAction.LogTelemetryError -> telemetryContract.logException(action.error)
                is InboxTabAction.HideOnboardingBanner -> hideOnboardingBanner()
                is InboxTabAction.RouteTo -> externalRouteProvider.routeTo(action.route)
                is InboxTabAction.StopTransaction -> {
                    // Stops the transaction whose name matches the one started at construction.
                    telemetryContract.transactionStop(action.event.name.value)
                }
                is InboxTabAction.TrackAnalyticsEvent -> analyticsTracker.track(action.event)
            }
        }
    }

    /**
     * Launched in appCoroutineScope so the hide call is not cancelled when viewModelScope is
     * cancelled as the ViewModel clears.
     */
    private fun hideOnboardingBanner(): Job {
        return appCoroutineScope.launch {
            onboardingBannerUseCase.hideOnboardingBanner()
        }
    }
}

/**
 * Seed for scan. Its Loading state matches the StateFlow's initial value, and its empty action
 * list makes the first performActions call do nothing.
 */
internal val emptyScannerData =
    InboxTabScannerData(
        currentUiState = InboxTabUiState.Loading,
        actions = emptyList()
    )

/**
 * Injects an [InboxTabViewModel] with the given [deeplink] and [entryPoint] parameters,
 * created through the injector of the current activity.
 * Returns null when no activity can be found for the current context.
 */
@Composable
fun injectInboxTabViewModel(
    deeplink: String?,
    entryPoint: InboxTabTelemetry.Event.EntryPointEvent.EntryPoint,
): InboxTabViewModel? {
    val activity = LocalContext.current.getActivity() ?: return null
    val factory =
        object : ViewModelProvider.Factory {

            // The cast is unchecked because create ignores modelClass and always builds an
            // InboxTabViewModel. It holds only because the viewModel call below asks for that
            // class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return Injector.injector(activity, InboxTabInjector::class.java).inboxTabViewModelFactory.create(
                    deeplink = deeplink,
                    entryPoint = entryPoint,
                ) as T
            }
        }

    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The factory runs only when the store has no InboxTabViewModel under the class's default key.
    // Later calls with a different deeplink or entryPoint get the existing instance.
    return viewModel(
        modelClass = InboxTabViewModel::class,
        viewModelStoreOwner = viewModelStoreOwner,
        factory = factory,
        extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
    )
}
