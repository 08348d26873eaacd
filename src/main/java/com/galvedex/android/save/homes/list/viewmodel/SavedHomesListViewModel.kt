/*
 * Drives the saved-homes list screen by holding its state in a StateFlow that starts as a single
 * loading module and is then replaced by whatever SavedHomesListStateBuilder builds. On creation
 * it logs two first-render telemetry events, builds the full state with collections and registers
 * itself for login, filter and saved-home changes, which onCleared removes again. Login, logout
 * and the full-refresh event rebuild everything, collections included, and refetch tags for a
 * logged-in user. Filter changes, added or removed homes and the refresh event run a lighter
 * rebuild without collections, guarded by the isRefreshing flag. Any other list event goes only to
 * the telemetry handler.
 */
package com.galvedex.android.save.homes.list.viewmodel

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter
import com.galvedex.android.save.homes.list.event.SavedHomesListEvent
import com.galvedex.android.save.homes.list.event.TransactionType
import com.galvedex.android.save.homes.list.screen.SavedHomesListLoadingModuleType
import com.galvedex.android.save.homes.list.state.SavedHomesListState
import com.galvedex.android.save.homes.list.state.SavedHomesModulesListState
import com.galvedex.android.save.homes.list.stateBuilder.SavedHomesListStateBuilder
import com.galvedex.android.save.homes.list.telemetry.SavedHomeListTelemetryEventHandler
import com.galvedex.android.save.homes.top.app.bar.state.SavedHomesTopAppBarState
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tangle.viewmodel.VMInject

class SavedHomesListViewModel @VMInject constructor(
    private val savedHomesListStateBuilder: SavedHomesListStateBuilder,
    private val loginManagerInterface: LoginManagerInterface,
    private val propertyTagManager: PropertyTagManagerInterface,
    private val savedHomesListLoadingModuleType: SavedHomesListLoadingModuleType,
    private val homeTrackerSaveHomesInterface: HomeTrackerSaveHomesInterface,
    private val savedHomeListTelemetryEventHandler: SavedHomeListTelemetryEventHandler
) : ViewModel(),
    LoginManagerInterface.LoginListener,
    HomeTrackerSaveHomesInterface.HomeTrackerSaveHomesListener,
    HomeTrackerSaveHomesInterface.HomeTrackerFilterChangeListener {

    /**
     * The initial module list holds only the injected loading module, so the screen shows a loader
     * until the first build completes.
     */
    private val savedHomesModulesListLoadingState =
        SavedHomesModulesListState(listOf(savedHomesListLoadingModuleType))

    private val _viewState = MutableStateFlow(
        SavedHomesListState(
            SavedHomesTopAppBarState(),
            savedHomesModulesListLoadingState
        )
    )

    val viewState: StateFlow<SavedHomesListState> = _viewState.asStateFlow()

    /**
     * Telemetry is sent before the first build is launched, and the listeners are added only after
     * that launch; they stay registered until onCleared removes them.
     */
    init {
        logEventsOnFirstRender()
        updateState()
        loginManagerInterface.addListener(this)
        homeTrackerSaveHomesInterface.addFilterChangeListener(this)
        homeTrackerSaveHomesInterface.addListener(this)
    }

    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        updateState()
    }

    override fun onLogoutEnd() {
        updateState()
    }

    private fun updateState() {
        // Tag fetching runs in its own coroutine, separate from the state build below, so neither
        // one waits for the other.
        fetchTags()
        // The whole state is replaced with a freshly built one, fetching the collections too, so any
        // fields of the previous state are discarded.
        viewModelScope.launch {
            _viewState.update {
                savedHomesListStateBuilder.build(shouldFetchCollection = true)
            }
        }
    }

    private fun fetchTags() {
        // Tags are fetched only for a logged-in user, and within that coroutine the feature flag
        // check finishes before the fetch starts.
        if (loginManagerInterface.isUserLoggedIn) {
            viewModelScope.launch {
                propertyTagManager.checkApiFeatureFlag()
                propertyTagManager.fetchTags()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        loginManagerInterface.removeListener(this)
        homeTrackerSaveHomesInterface.removeFilterChangeListener(this)
        homeTrackerSaveHomesInterface.removeListener(this)
    }

    /**
     * Both refresh events return early, so this method never passes them to telemetry; every other
     * event is only forwarded there and leaves the state untouched.
     */
    fun onSavedHomesListEvent(event: SavedHomesListEvent) {
        if (event is SavedHomesListEvent.OnRefreshModuleList) {
            onRefresh()
            return
        }
        if (event is SavedHomesListEvent.OnFullRefreshWithCollection) {
            updateState()
            return
        }
        savedHomeListTelemetryEventHandler.handleTelemetryEvent(event)
    }

    /**
     * A call that arrives while the flag is set is dropped rather than queued, so a burst of
     * filter or save callbacks triggers a single lighter rebuild at a time.
     */
    private fun onRefresh() {
        val isRefreshing = _viewState.value.isRefreshing
        if (isRefreshing) {
            return
        }
        viewModelScope.launch {
            _viewState.update { viewState -> viewState.copy(isRefreshing = true) }
            savedHomesListStateBuilder.build(shouldFetchCollection = false).let {
                // The previous state given to update is not used: the newly built state, with
                // isRefreshing reset to false, becomes the whole new value.
                _viewState.update { viewState -> it.copy(isRefreshing = false) }
            }
        }
    }

    override fun onFilterChanged(filter: HomeTrackerFilter) {
        onRefresh()
    }

    override fun onSaveHomesAdded(mappableItemIds: List<MappableItemID>?) {
        onRefresh()
    }

    override fun onSaveHomesRemoved(mappableItemIds: List<MappableItemID>?) {
        onRefresh()
    }

    /**
     * Container updates trigger no rebuild; only filter changes and added or removed homes lead to
     * a refresh.
     */
    override fun onHomeTrackerContainerUpdated(homeTrackerContainer: HomeTrackerContainer?) {
    }

    /**
     * Both events carry START_TRANSACTION and are sent once per view model, since this runs only
     * from init.
     */
    private fun logEventsOnFirstRender() {
        val transactionType = TransactionType.START_TRANSACTION
        savedHomeListTelemetryEventHandler.handleTelemetryEvent(
            SavedHomesListEvent.OnTransactionFirstRender(transactionType)
        )
        savedHomeListTelemetryEventHandler.handleTelemetryEvent(
            SavedHomesListEvent.OnTransactionFirstRenderWithContent(transactionType)
        )
    }

    /**
     * Get the current sort order.
     * @return The sort order we are currently applying
     */
    fun getServerSortOrder(): ServerSortOrder = homeTrackerSaveHomesInterface.getHomeTrackerFilter().sort
}
