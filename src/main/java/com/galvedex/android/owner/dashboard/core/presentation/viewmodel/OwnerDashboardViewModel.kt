package com.galvedex.android.owner.dashboard.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.owner.dashboard.core.analytics.OwnerDashboardAnalyticsMapper
import com.galvedex.android.owner.dashboard.core.domain.OwnerDashboardDomainState
import com.galvedex.android.owner.dashboard.core.domain.VerifyOwnershipDomainState
import com.galvedex.android.owner.dashboard.core.navigation.OwnerDashboardNavigationEvent
import com.galvedex.android.owner.dashboard.core.navigation.OwnerDashboardNavigationReducer
import com.galvedex.android.owner.dashboard.core.presentation.OwnerDashboardViewState
import com.galvedex.android.owner.dashboard.core.presentation.OwnerDashboardViewStateReducer
import com.galvedex.android.owner.dashboard.core.presentation.source.DeleteODashClaimHomeViewModelSource
import com.galvedex.android.owner.dashboard.core.presentation.source.GetODashOriginViewModelSource
import com.galvedex.android.owner.dashboard.core.presentation.source.GetODashPropertyDataViewModelSource
import com.galvedex.android.owner.dashboard.core.presentation.source.GetODashWebDataViewModelSource
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardViewEvent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

/**
 * ViewModel for the Owner Dashboard core presentation layer.
 *
 * This view model follows a multi-stage reactive flow architecture where [OwnerDashboardViewEvent]s
 * trigger domain operations that combine into view state updates.
 *
 * ## Flow Architecture Overview
 *
 * The view model processes events through four reactive pipelines:
 *
 * 1. **Domain State Flow** ([_domainState])
 *    - Combines results from property data, delete claim home, web data, and origin view model sources
 *    - Also includes accumulated verify ownership state via scan operator
 *    - See [buildDomainState] for implementation details
 *
 * 2. **View State Flow** ([viewState])
 *    - Transforms domain state into UI-ready state
 *    - Managed by [OwnerDashboardViewStateReducer]
 *    - See [buildViewState] for implementation details
 *
 * 3. **Navigation Events Flow** ([navigationEvents])
 *    - Combines domain state and view events with the Saved Homes surface flag
 *    - Handles saved home mode conditional routing
 *    - See [buildNavigationEvents] for implementation details
 *
 * 4. **Analytics Flow**
 *    - Passes each view event, together with the latest home map item, to the analytics mapper
 *    - See [buildAndEmitAnalyticEvents] for implementation details
 *
 * ## Event Processing Flow
 *
 * ```
 * OwnerDashboardViewEvent
 *   ↓
 * _viewEvents.emit(event)
 *   ↓
 * ┌─────────────────────────────────────────────────┐
 * │ 1. Domain Layer: Individual data source ViewModels
 * │    ├─ GetODashPropertyDataViewModelSource
 * │    ├─ DeleteODashClaimHomeViewModelSource
 * │    ├─ GetODashWebDataViewModelSource
 * │    └─ GetODashOriginViewModelSource
 * │                                                 │
 * │ 2. Domain State: Combine all + verification    │
 * │    └─ OwnerDashboardDomainState                │
 * │                                                 │
 * │ 3. View State: Reduce to UI state              │
 * │    └─ OwnerDashboardViewState                  │
 * │                                                 │
 * │ 4. Navigation: Determine navigation events     │
 * │    └─ OwnerDashboardNavigationEvent            │
 * │       (combined with Saved Homes surface flag) │
 * │                                                 │
 * │ 5. Analytics: Track user interactions          │
 * │    └─ Analytics event handler                  │
 * └─────────────────────┬───────────────────────────┘
 *                       ↓
 *                   UI/External Systems
 * ```
 *
 * @property viewStateReducer Reduces domain state into view state
 * @property navigationReducer Processes domain state and view events into navigation events
 * @property analyticsMapper Handles view events for analytics
 * @property getPropertyDataViewModelSource Handles property data loading
 * @property deleteClaimHomeViewModelSource Handles claim deletion operations
 * @property getWebDataViewModelSource Handles web data loading
 * @property getOriginViewModelSource Provides the dashboard origin
 */
class OwnerDashboardViewModel(
    private val viewStateReducer: OwnerDashboardViewStateReducer,
    private val navigationReducer: OwnerDashboardNavigationReducer,
    private val analyticsMapper: OwnerDashboardAnalyticsMapper,
    private val getPropertyDataViewModelSource: GetODashPropertyDataViewModelSource,
    private val deleteClaimHomeViewModelSource: DeleteODashClaimHomeViewModelSource,
    private val getWebDataViewModelSource: GetODashWebDataViewModelSource,
    private val getOriginViewModelSource: GetODashOriginViewModelSource
) : ViewModel() {

    /**
     * View event emission pipeline - Events flow from UI or Activity lifecycle
     *
     * This MutableSharedFlow is the central event broadcast hub. Events are emitted via
     * [sendEvent] and consumed by all reactive flows that transform them into domain/view state.
     *
     * Configuration:
     * - extraBufferCapacity = 1: Allows up to 1 event to queue without suspending
     * - onBufferOverflow = SUSPEND: Suspends the emitter when the buffer is full
     */
    private val _viewEvents = MutableSharedFlow<OwnerDashboardViewEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    /**
     * The public view state StateFlow exposed to UI layer.
     */
    val viewState: StateFlow<OwnerDashboardViewState>
    /**
     * As a StateFlow this starts at None and skips a value equal to the current one. A repeated
     * equal navigation event reaches collectors only once.
     */
    val navigationEvents: StateFlow<OwnerDashboardNavigationEvent>

    /**
     * Tracks whether the surface is in Saved Homes mode.
     * Captured in [setSavedHomesSurface] when the Init event is processed.
     * Used by [buildNavigationEvents] to decide whether to emit
     * [OwnerDashboardNavigationEvent.OnAddNewClaimFromSavedHomes] instead of
     * the standard [OwnerDashboardNavigationEvent.OnAddNewClaim] navigation event.
     */
    private val _isSavedHomesSurfaceFlow = MutableStateFlow(false)

    /**
     * Must stay above _domainState. Property initializers run in declaration order, and
     * buildDomainState reads this flow.
     */
    private val _homeMapItemStateFlow =
        buildAnalyticsDataState()

    /**
     * Must be initialized before the init block, because viewState and navigationEvents are built
     * from it there.
     */
    private val _domainState: Flow<OwnerDashboardDomainState> =
        buildDomainState()


    init {
        viewModelScope.launch {
            // An emit with no subscriber is discarded and skips the buffer. This permanent
            // subscriber keeps extraBufferCapacity in effect from construction on.
            _viewEvents.collect() // keeps the _viewEvents flow collected
        }

        viewModelScope.launch {
            // Suspends for the ViewModel's lifetime, so it needs its own coroutine.
            setSavedHomesSurface()
        }

        viewModelScope.launch {
            // Reading .value does not start a Lazily StateFlow. This collector starts it at
            // construction, so the property data source, the domain state and analytics see the
            // home map item from Init.
            _homeMapItemStateFlow.collect()
        }

        viewModelScope.launch {
            // Starts all five sources at construction, so they subscribe to _viewEvents before the
            // UI collects viewState.
            _domainState.collect()  // keeps the _domainState flow alive
        }

        viewModelScope.launch {
            // Without this collector the shared analytics flow has no subscriber, and
            // analyticsMapper would never be called.
            buildAndEmitAnalyticEvents().collect()  // keeps the analytics flow alive
        }


        /*
         * BUILD VIEW STATE
         *
         * Transforms domain state changes into UI-ready view state.
         */
        viewState = buildViewState().stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            OwnerDashboardViewState()
        )

        /*
         * BUILD NAVIGATION EVENTS
         *
         * Combines domain state changes with view events and the Saved Homes surface flag
         * to produce navigation events.
         */
        navigationEvents = buildNavigationEvents().stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            OwnerDashboardNavigationEvent.None
        )


    }

    /**
     * Event dispatcher for triggering state changes from UI or lifecycle.
     * This is the primary way external code interacts with the ViewModel.
     *
     * @param event The OwnerDashboardViewEvent to emit into the reactive pipeline
     */
    fun sendEvent(event: OwnerDashboardViewEvent) {
        // With SUSPEND, emit waits in its own coroutine while the buffer is full, so a quick
        // burst of events is delivered rather than dropped.
        viewModelScope.launch {
            _viewEvents.emit(event)
        }
    }

    /**
     * Builds the view state flow by reducing each domain state into a view state.
     */
    private fun buildViewState(): SharedFlow<OwnerDashboardViewState> {
        // With replay 1, a late subscriber gets the latest view state at once. Lazily keeps the
        // upstream running after the first subscriber for the ViewModel's lifetime.
        return _domainState
            .map { domainState -> viewStateReducer.reduce(domainState) }
            .shareIn(
                viewModelScope, SharingStarted.Lazily, 1
            )
    }

    /**
     * Collects [OwnerDashboardViewEvent.Init] events and captures whether
     * the surface is in Saved Homes mode via [OwnerDashboardViewEvent.Init.isSavedHomesSurface].
     *
     * Must be called from a coroutine; suspends for as long as the view events are collected.
     */
    private suspend fun setSavedHomesSurface() {
        // Each Init overwrites the flag, so the last Init wins. The flag stays false until one
        // arrives.
        _viewEvents
            .filterIsInstance<OwnerDashboardViewEvent.Init>()
            .collect { event ->
                _isSavedHomesSurfaceFlow.value = event.isSavedHomesSurface
            }
    }

    /**
     * Builds the verify ownership state flow using a scan operator to accumulate state across events,
     * starting from null.
     */
    private fun buildVerifyOwnershipState(): Flow<VerifyOwnershipDomainState?> {
        // scan emits its initial null at once, so buildDomainState's combine does not wait on this
        // source for its first value.
        return _viewEvents.scan(null as VerifyOwnershipDomainState?) { state, _ ->
            state
        }
    }

    private fun buildNavigationEvents(): Flow<OwnerDashboardNavigationEvent> {
        // combine emits only after each input has emitted once. _viewEvents has no replay, so
        // nothing comes out until an event arrives after subscription. Later domain state or flag
        // changes re-run the reducer with the last intent again.
        return combine(
            _domainState,
            _viewEvents,
            _isSavedHomesSurfaceFlow
        ) { state, intent, isSavedHomesSurface ->
            val event = navigationReducer.reduce(state, intent)
            // Only OnAddNewClaim is swapped, and only while the flag from the last Init is true.
            // Every other event passes through unchanged.
            if (event is OwnerDashboardNavigationEvent.OnAddNewClaim && isSavedHomesSurface) {
                OwnerDashboardNavigationEvent.OnAddNewClaimFromSavedHomes
            } else {
                event
            }
        }.shareIn(
            viewModelScope, SharingStarted.Lazily, 1
        )
    }

    /**
     * Hands every view event, together with the latest home map item, to the analytics mapper.
     */
    private fun buildAndEmitAnalyticEvents(): SharedFlow<OwnerDashboardViewEvent> {
        return _viewEvents
            .onEach { event -> analyticsMapper.handleViewEvent(
              homeMapItemStateFlow = _homeMapItemStateFlow.value,
              latestViewEvent = event) }
            .shareIn(
                viewModelScope, SharingStarted.Lazily, 1
            )
    }


    /**
     * Builds the HomeMapItem analytics data state by mapping view events to HomeMapItem instances.
     * Starts out as null until a matching event arrives.
     */
    private fun buildAnalyticsDataState(): StateFlow<HomeMapItem?> {
        // run makes viewModelScope the receiver, so this in stateIn is that scope.
        return viewModelScope.run {
            _viewEvents
                .filterIsInstance<OwnerDashboardViewEvent.Init>()
                .map { event -> event.homeMapItem }
                .stateIn(this, SharingStarted.Lazily, null)
        }

    }

    /**
     * Builds a combined domain state flow from all view model sources and verification flow.
     *
     */
    private fun buildDomainState(): Flow<OwnerDashboardDomainState> {
        // No domain state is produced until every source has emitted. homeMapState is read from
        // the StateFlow at combine time, not carried as an input, so a home map change alone does
        // not emit.
        return combine(
            getPropertyDataViewModelSource.source(_viewEvents) { _homeMapItemStateFlow.value },
            deleteClaimHomeViewModelSource.source(_viewEvents),
            getWebDataViewModelSource.source(_viewEvents),
            getOriginViewModelSource.source(_viewEvents),
            buildVerifyOwnershipState()
        ) { getPropertyDataViewModelState, deleteClaimState, getWebDataViewModelState, originViewModelState, verifyOwnershipState ->
            OwnerDashboardDomainState(
                propertyDataLoadState = getPropertyDataViewModelState,
                deleteClaimState = deleteClaimState.deleteClaimResult,
                webDataLoadState = getWebDataViewModelState,
                homeMapState = _homeMapItemStateFlow.value,
                originState = originViewModelState,
                unclaimBottomSheetState = deleteClaimState.unclaimBottomSheetState,
                verifyOwnershipState = verifyOwnershipState
            )
        }.shareIn(
            viewModelScope, SharingStarted.Lazily, 1
        )
    }

}
