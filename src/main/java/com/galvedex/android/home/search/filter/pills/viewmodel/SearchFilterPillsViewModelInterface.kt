/*
 * Defines what the pills UI can read and call: a pill list state flow, a flag for showing pills on
 * the results screen, and events for viewing, scrolling, expanding, removing and clearing pills.
 */
package com.galvedex.android.home.search.filter.pills.viewmodel

import com.galvedex.android.home.search.filter.pills.analytics.FilterPillsClickstreamTriggerLocations
import com.galvedex.android.home.search.filter.pills.ui.state.SearchFilterPillsListState

import kotlinx.coroutines.flow.StateFlow

interface SearchFilterPillsViewModelInterface {
    val searchFilterPillsListState: StateFlow<SearchFilterPillsListState>
    fun expandPill(id: String, expanded: Boolean)
    fun resetFilterPillSetViewed()
    fun removePill(id: String, location: FilterPillsClickstreamTriggerLocations)
    fun filterPillViewed(id: String, location: FilterPillsClickstreamTriggerLocations)
    fun filterPillsScrolled(location: FilterPillsClickstreamTriggerLocations)
    fun filterPillSetViewed(location: FilterPillsClickstreamTriggerLocations)
    /**
     * Passing true hides pills on the results screen.
     */
    fun isDrawMode(isDrawMode: Boolean)
    fun clearSearchFilterPills()

    val isShowPillsOnSRP: StateFlow<Boolean>

    /**
     * A suspend function, so callers need a coroutine to invoke it.
     */
    suspend fun updateSearchFilterPillsState()
}
