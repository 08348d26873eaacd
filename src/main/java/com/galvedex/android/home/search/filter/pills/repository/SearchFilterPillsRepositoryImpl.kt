/*
 * Keeps the active filter pills for the current search in memory and rebuilds them from the
 * guided-search refinements service. A refresh reads the filter manager's current filter, derives
 * filter inputs and a search context, fetches the active refinements, turns each one into a pill
 * through the adapter, and publishes the count. Every method shares the insertion-ordered
 * activeFilterPills map, so its order is the pill order kept across refreshes. Expand and tracked
 * state live on the pill keys, and a refresh carries expand state forward by pill id.
 */
package com.galvedex.android.home.search.filter.pills.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.filter.pills.adapter.SearchRefinementSearchPillsAdapter
import com.galvedex.android.home.search.filter.pills.ui.state.ActiveFilterPillState
import com.galvedex.android.home.search.refinement.input.usecase.GetSearchRefinementActiveFilterInputs
import com.galvedex.android.home.search.refinement.repository.GuidedSearchRefinementRepository
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery.ActiveRefinement
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class SearchFilterPillsRepositoryImpl @Inject constructor(
    private val searchFilterManager: SearchFilterManagerInterface,
    private val getSearchRefinementActiveFilterInputs: GetSearchRefinementActiveFilterInputs,
    private val guidedSearchRefinementRepository: GuidedSearchRefinementRepository,
    private val searchRefinementSearchPillsAdapter: SearchRefinementSearchPillsAdapter,
    private val telemetry: Telemetry
) : SearchFilterPillsRepository {
    /**
     * Starts as null so observers can tell "never loaded" apart from zero pills, because
     * clearAllPills sets it to 0.
     */
    private val _activeFilterPillsCount = MutableStateFlow<Int?>(null)
    override val activeFilterPillsCount = _activeFilterPillsCount.asStateFlow()

    override var lastSearchFilterInput: List<PropertySearchFilterInput> = listOf()
        private set
    override var lastSearchIncludeOnlyRentals: Boolean = false
        private set

    override val activeFilterPills: LinkedHashMap<ActiveFilterPillState, ActiveRefinement> = linkedMapOf()

    /**
     * Matches on the refinement's label rather than the pill id, and the index is the position in
     * insertion order.
     */
    override fun getActiveFilterPillWithId(id: String): IndexedValue<ActiveRefinement>? {
        return activeFilterPills.values.withIndex().find { it.value.label == id }
    }

    override suspend fun refreshActiveRefinements() {
        telemetry.startTransaction(Telemetry.TransactionStart("GOLDEN_PATH_DISPLAY_SEARCH_REFINEMENT_PILLS"))
        val searchFilter = searchFilterManager.filter
        val searchFilterInputs = getSearchRefinementActiveFilterInputs(searchFilter)
        // Rentals take precedence over recently sold, and with neither flag set the context is
        // FOR_SALE.
        val searchInputContext = searchFilter.run {
            when {
                isIncludeRentals -> SearchContext.FOR_RENT
                isIncludeRecentlySold -> SearchContext.SOLD
                else -> SearchContext.FOR_SALE
            }
        }
        val response = guidedSearchRefinementRepository.getGuidedSearchRefinement(
            searchFilterInputs,
            searchInputContext
        )
        // This is null when the response or its refinement field is null, which leaves the map
        // empty and the count null.
        val responseRefinements = response?.guidedSearchGetRefinements?.activeRefinements
        lastSearchFilterInput = searchFilterInputs
        lastSearchIncludeOnlyRentals = searchFilter.isIncludeOnlyRental

        // Snapshot taken before the map is cleared, because it is the only source of the previous
        // expand states and ordering used below.
        val previousExpandStatePillList = activeFilterPills.toMutableMap().toList()
        val updatedActiveFilterPillMap: MutableMap<ActiveFilterPillState, ActiveRefinement> = mutableMapOf()

        activeFilterPills.clear()
        responseRefinements?.filterNotNull()?.forEach { refinement ->
            val previousPill = previousExpandStatePillList
                .firstOrNull { (pill, _) ->
                    pill.id == searchRefinementSearchPillsAdapter.buildFilterPillId(refinement)
                }
            // Pills that are new in this refresh start collapsed, and a pill stays expanded only
            // if a previous pill with the same id was expanded.
            val expanded = previousPill?.first?.expanded == true
            searchRefinementSearchPillsAdapter.fromActiveRefinementToPill(
                refinement,
                expanded,
                searchFilter.isIncludeOnlyRental
            )?.also { pill ->
                if (updatedActiveFilterPillMap.keys.none { it.id == pill.id }) {
                    // The first refinement that produces a given pill id wins, so later duplicates
                    // are dropped, as are refinements the adapter maps to null.
                    updatedActiveFilterPillMap[pill] = refinement
                }
            }
        }
        // Pills that were shown before keep their old relative order, and new pills go last in
        // response order because sortedBy is stable. For example, previous [B, A] and response [A,
        // C, B] give indices 1, MAX and 0, so the map becomes [B, A, C].
        activeFilterPills.putAll(
            updatedActiveFilterPillMap.toList()
                .sortedBy { (pill, _) ->
                    previousExpandStatePillList
                        .indexOfFirst { (previousPill, _) ->
                            previousPill.id == pill.id
                        }.takeIf { it != -1 } ?: Int.MAX_VALUE
                }.toMap()
        )
        telemetry.stopTransaction(Telemetry.TransactionStop("GOLDEN_PATH_DISPLAY_SEARCH_REFINEMENT_PILLS"))
        // Counts the pills left after duplicate ids are dropped, so three refinements where two
        // share an id give a count of 2.
        _activeFilterPillsCount.value = responseRefinements?.let { activeFilterPills.size }
    }

    /**
     * Returns the removed refinement, or null if no pill has this id, and leaves the count flow
     * unchanged.
     */
    override fun removeFilterPill(id: String): ActiveRefinement? {
        return activeFilterPills.keys
            .find { it.id == id }
            ?.let { activeFilterPills.remove(it) }
    }

    /**
     * Rebuilds the whole map so the replaced pill key keeps its position, since a plain
     * remove-and-put would move it to the end.
     */
    override fun updateExpandState(id: String, expanded: Boolean) {
        val existingPills = activeFilterPills.toMutableMap()
        activeFilterPills.clear()
        existingPills.entries.forEach { (pill, refinement) ->
            if (pill.id == id) {
                val updatedPill = ActiveFilterPillState(
                    id = pill.id,
                    label = pill.label,
                    contentDescription = pill.contentDescription,
                    groupFilterType = pill.groupFilterType,
                    expanded = expanded
                )
                activeFilterPills[updatedPill] = refinement
            } else {
                activeFilterPills[pill] = refinement
            }
        }
    }

    /**
     * Sets the tracked flag in place on the existing key, and ignores ids that match no pill.
     */
    override fun viewedFilterPill(id: String) {
        activeFilterPills.keys.find { it.id == id }?.run {
            isTracked = true
        }
    }

    override fun resetViewedState() {
        activeFilterPills.keys.forEach {
            it.isTracked = false
        }
    }

    /**
     * Sets the count to 0 rather than null, so observers see a state that is loaded but empty.
     */
    override suspend fun clearAllPills() {
        lastSearchFilterInput = listOf()
        lastSearchIncludeOnlyRentals = false
        activeFilterPills.clear()

        _activeFilterPillsCount.value = 0
    }
}
