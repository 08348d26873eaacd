/*
 * Holds the search filter pills list state and a flag for showing pills on the results screen, and
 * exposes both as read-only StateFlows. Filter changes arrive through a manager listener that
 * stays registered for the view model's lifetime. Each change hides the pill set, then launches a
 * coroutine that asks the fetch use case for pills and writes them into the state. UI events send
 * analytics and update the visibility, scrolled or pill fields by copying the current state. While
 * draw mode is on, the guarded refresh paths do nothing and the last state stays in place.
 */
package com.galvedex.android.home.search.filter.pills.viewmodel

import androidx.lifecycle.viewModelScope

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.pills.analytics.FilterPillsClickstreamTriggerLocations
import com.galvedex.android.home.search.filter.pills.ui.state.SearchFilterPillsListState
import com.galvedex.android.home.search.filter.pills.usecase.FetchActiveFilterPillsUseCase
import com.galvedex.android.home.search.filter.pills.usecase.HasFilterStateInputChangedUseCase
import com.galvedex.android.home.search.filter.pills.usecase.RemoveFilterPillUseCase
import com.galvedex.android.home.search.filter.pills.usecase.ResetActiveFilterPillsViewedStateUseCase
import com.galvedex.android.home.search.filter.pills.usecase.UpdatePillExpandStateUseCase
import com.galvedex.android.home.search.filter.pills.usecase.analytics.FilterPillsAnalyticsUseCase
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the app-scoped implementation of the pills view-model interface.
 */
@ContributesBinding(AppScope::class, SearchFilterPillsViewModelInterface::class)
class SearchFilterPillsViewModel @Inject constructor(
    private val searchFilterManager: SearchFilterManagerInterface,
    private val fetchActiveFilterPillsUseCase: FetchActiveFilterPillsUseCase,
    private val resetActiveFilterPillsViewedStateUseCase: ResetActiveFilterPillsViewedStateUseCase,
    private val removeFilterPillUseCase: RemoveFilterPillUseCase,
    private val filterPillsAnalyticsUseCase: FilterPillsAnalyticsUseCase,
    private val hasFilterStateInputChangedUseCase: HasFilterStateInputChangedUseCase,
    private val updatePillExpandStateUseCase: UpdatePillExpandStateUseCase
) : BaseSearchFilterPillsViewModel() {

    /**
     * Set by removePill and cleared once updateSearchFilterPillsState has scheduled a refresh.
     */
    private var removedPill = false
    /**
     * Holds only the latest server-refresh launch, so a newer refresh can cancel it; launches that
     * only read locally are not tracked.
     */
    private var fetchPillsJob: Job? = null
    private val _searchFilterPillsListState = MutableStateFlow(
        SearchFilterPillsListState()
    )
    override val searchFilterPillsListState = _searchFilterPillsListState.asStateFlow()
    /**
     * Starts true; isDrawMode sets it, and most refresh paths check it before doing anything.
     */
    private val _isShowPillsOnSRP: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val isShowPillsOnSRP = _isShowPillsOnSRP.asStateFlow()

    /**
     * Registered here and removed in onCleared, so the manager stops calling back once the view
     * model is cleared.
     */
    init {
        searchFilterManager.addSearchFilterManagerListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        searchFilterManager.removeSearchFilterManagerListener(this)
    }

    /**
     * Reads the manager's current filter to choose between a server refresh and a local read. The
     * fetch runs in viewModelScope, so this returns before the pills arrive.
     */
    override suspend fun updateSearchFilterPillsState() {
        if (isShowPillsOnSRP.value) {
            val refreshFromServer = hasFilterStateInputChangedUseCase(searchFilterManager.filter)
            _searchFilterPillsListState.value = searchFilterPillsListState.value.copy(
                visibility = false
            )
            updateSearchFilterPillStateContent(refreshFromServer)
            removedPill = false
        }
    }

    /**
     * With refreshFromServer true, an earlier refresh still running is cancelled and the new
     * launch replaces it. With false, the launch runs alongside any pending refresh and is not
     * stored.
     */
    private fun updateSearchFilterPillStateContent(refreshFromServer: Boolean) {
        if (isShowPillsOnSRP.value) {
            if (refreshFromServer) fetchPillsJob?.cancel()
            viewModelScope.launch {
                val pills = fetchActiveFilterPillsUseCase(refreshFromServer)
                _searchFilterPillsListState.value = searchFilterPillsListState.value.copy(
                    pills = pills
                )
            }.also { if (refreshFromServer) fetchPillsJob = it }
        }
    }

    /**
     * Drawing turns pills off: isDrawMode(true) sets the flag to false.
     */
    override fun isDrawMode(isDrawMode: Boolean) {
        _isShowPillsOnSRP.value = !isDrawMode
    }

    /**
     * Also resets scrolled, so a later scroll is reported again against the new pill set.
     */
    override fun onFilterChanged(filter: HomeSearchFilter) {
        if (isShowPillsOnSRP.value) {
            val refreshFromServer = hasFilterStateInputChangedUseCase(filter)
            _searchFilterPillsListState.value =
                searchFilterPillsListState.value.copy(visibility = false, scrolled = false)
            updateSearchFilterPillStateContent(refreshFromServer)
        }
    }

    /**
     * The pill state is not touched here; it changes only when a later refresh runs.
     */
    override fun removePill(id: String, location: FilterPillsClickstreamTriggerLocations) {
        removedPill = true
        filterPillsAnalyticsUseCase.trackFilterPillRemoved(id, location)
        removeFilterPillUseCase(id)
    }

    /**
     * Unlike the other paths, the use case returns the pills directly, and they are written in the
     * same copy as the flag resets.
     */
    override fun resetFilterPillSetViewed() {
        if (isShowPillsOnSRP.value) {
            val pills = resetActiveFilterPillsViewedStateUseCase()
            _searchFilterPillsListState.value = (
                searchFilterPillsListState.value.copy(
                    visibility = false,
                    scrolled = false,
                    pills = pills
                )
                )
        }
    }

    /**
     * The only place that sets visibility to true. It is not gated by the draw-mode flag.
     */
    override fun filterPillSetViewed(location: FilterPillsClickstreamTriggerLocations) {
        filterPillsAnalyticsUseCase.trackFilterPillSetViewed(location)
        _searchFilterPillsListState.value = searchFilterPillsListState.value.copy(
            visibility = true
        )
    }

    /**
     * scrolled stays true until a filter change or a viewed-state reset clears it.
     */
    override fun filterPillsScrolled(location: FilterPillsClickstreamTriggerLocations) {
        filterPillsAnalyticsUseCase.trackFilterPillsScrolled(location)
        _searchFilterPillsListState.value = searchFilterPillsListState.value.copy(
            scrolled = true
        )
    }

    /**
     * Re-reads pills without a server refresh so the viewed change reaches the state.
     */
    override fun filterPillViewed(id: String, location: FilterPillsClickstreamTriggerLocations) {
        filterPillsAnalyticsUseCase.trackFilterPillViewed(id, location)
        updateSearchFilterPillStateContent(false)
    }

    /**
     * Same local re-read as filterPillViewed, done after the new expand state is stored.
     */
    override fun expandPill(id: String, expanded: Boolean) {
        updatePillExpandStateUseCase(id, expanded)
        updateSearchFilterPillStateContent(false)
    }

    /**
     * Only the cache is cleared; the current pill state is left unchanged.
     */
    override fun clearSearchFilterPills() {
        viewModelScope.launch {
            removeFilterPillUseCase.clearSearchPillsInCache()
        }
    }
}
