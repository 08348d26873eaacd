/*
 * Turns view events into dashboard view state, navigation events and analytics calls. Each event
 * passed to sendEvent enters one shared event flow; three sources turn it into partial states,
 * which are combined with the home map item of the latest Init event into a domain state. The view
 * state reducer reads that domain state, the navigation reducer pairs it with the latest event,
 * and the analytics mapper sees each event. The init block subscribes to the lazily started flows,
 * so they run before the UI subscribes.
 */
package com.galvedex.android.owner.dashboard.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.owner.dashboard.analytics.OwnerDashboardAnalyticsMapper
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardDomainState
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigationEvent
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigationReducer
import com.galvedex.android.owner.dashboard.presentation.OwnerDashboardViewState
import com.galvedex.android.owner.dashboard.presentation.OwnerDashboardViewStateReducer
import com.galvedex.android.owner.dashboard.presentation.source.DeleteODashClaimHomeViewModelSource
import com.galvedex.android.owner.dashboard.presentation.source.GetODashPropertyDataViewModelSource
import com.galvedex.android.owner.dashboard.presentation.source.GetODashWebDataViewModelSource
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

class OwnerDashboardViewModel(
    private val viewStateReducer: OwnerDashboardViewStateReducer,
    private val navigationReducer: OwnerDashboardNavigationReducer,
    private val analyticsMapper: OwnerDashboardAnalyticsMapper,
    private val getPropertyDataViewModelSource: GetODashPropertyDataViewModelSource,
    private val deleteClaimHomeViewModelSource: DeleteODashClaimHomeViewModelSource,
    private val getWebDataViewModelSource: GetODashWebDataViewModelSource
) : ViewModel() {

    /**
     * Emit suspends while a subscriber lags, so every event reaches every subscriber in order.
     * The permanent empty collector keeps at least one subscriber attached for the view model's
     * lifetime.
     */
    private val _viewEvents = MutableSharedFlow<OwnerDashboardViewEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    ).apply { viewModelScope.launch { collect() } }

    /**
     * Declared before _analyticsData, which the combine lambda reads only once collection starts
     * in init, when that field is set; replay 1 hands late subscribers the last domain state.
     */
    private val _domainState = buildDomainState()

    private val _analyticsData = buildAnalyticsDataState()

    // Keep the lazily shared flows active for the lifetime of the view model.
    init {
        viewModelScope.launch { _analyticsData.collect() }
        viewModelScope.launch { _domainState.collect() }
        viewModelScope.launch {
            buildAndEmitAnalyticEvents().collect()
        }
    }

    /**
     * Holds an empty OwnerDashboardViewState until the first domain state has been reduced.
     */
    val viewState = buildViewState().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = OwnerDashboardViewState()
    )

    /**
     * Starts as None; as a StateFlow it drops a reduced event equal to the one it holds, so the
     * same navigation produced twice in a row is emitted once.
     */
    val navigationEvents = buildNavigationEvents().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = OwnerDashboardNavigationEvent.None
    )

    /**
     * Launching lets UI callers fire without suspending, while emit may wait when the event buffer
     * is full.
     */
    fun sendEvent(event: OwnerDashboardViewEvent) {
        viewModelScope.launch {
            _viewEvents.emit(event)
        }
    }

    /**
     * Keeps the home map item of the latest Init event, null until one arrives; other events leave
     * it unchanged.
     */
    private fun buildAnalyticsDataState() = _viewEvents
        .filterIsInstance<OwnerDashboardViewEvent.Init>()
        .map { it.homeMapItem }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The property-data source also gets sendEvent so it can push new events back into the same
     * stream. combine waits until all three sources have emitted once, and the home map item is
     * read only when combine emits, so a later Init shows up on the next source emission.
     */
    private fun buildDomainState() = combine(
        getPropertyDataViewModelSource.source(_viewEvents, ::sendEvent),
        deleteClaimHomeViewModelSource.source(_viewEvents),
        getWebDataViewModelSource.source(_viewEvents)
    ) { propertyDataState, deleteClaimHomeState, webDataState ->
        OwnerDashboardDomainState(
            propertyDataState,
            deleteClaimHomeState,
            webDataState,
            _analyticsData.value
        )
    }.shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    private fun buildViewState(): SharedFlow<OwnerDashboardViewState> {
        return _domainState.map { viewStateReducer.reduce(it) }
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    }

    private fun buildNavigationEvents(): Flow<OwnerDashboardNavigationEvent> {
        // Reruns the reducer when either a new domain state or a new event arrives, each time with
        // the latest of both, so a state change alone re-reduces the last event.
        return combine(_domainState, _viewEvents) { state, event ->
            navigationReducer.reduce(state, event)
        }.shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
    }

    private fun buildAndEmitAnalyticEvents(): SharedFlow<OwnerDashboardViewEvent> {
        // The mapper gets whatever home map item is current, null for events before the first
        // Init.
        return _viewEvents.onEach {
            analyticsMapper.handleViewEvent(_analyticsData.value, it)
        }.shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
    }
}
