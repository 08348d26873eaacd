/*
 * Declares the store of active search-filter pills. It exposes the map from each pill to its
 * refinement, a pill-count flow, and the filter inputs and rental flag from the last refresh.
 * Callers refresh the store, then read, expand, remove or mark pills by id.
 */
package com.galvedex.android.home.search.filter.pills.repository

import com.galvedex.android.home.search.filter.pills.ui.state.ActiveFilterPillState
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery.ActiveRefinement
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import kotlinx.coroutines.flow.StateFlow

interface SearchFilterPillsRepository {
    /**
     * Active filters pills count, null when no refinements were loaded.
     */
    val activeFilterPillsCount: StateFlow<Int?>

    val lastSearchFilterInput: List<PropertySearchFilterInput>

    val lastSearchIncludeOnlyRentals: Boolean

    /**
     * Active filters pills mapped to their refinements.
     *
     * @see com.galvedex.android.home.search.refinement.input.usecase.GetSearchRefinementActiveFilterInputs
     */
    val activeFilterPills: LinkedHashMap<ActiveFilterPillState, ActiveRefinement>

    /**
     * Returns the matching refinement and its position in the map's order, or null when nothing
     * matches.
     */
    fun getActiveFilterPillWithId(id: String): IndexedValue<ActiveRefinement>?

    suspend fun refreshActiveRefinements()

    fun removeFilterPill(id: String): ActiveRefinement?

    fun updateExpandState(id: String, expanded: Boolean)

    fun viewedFilterPill(id: String)

    fun resetViewedState()

    suspend fun clearAllPills()
}
