package com.galvedex.android.home.search.filter.pills.usecase

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import com.galvedex.android.home.search.filter.pills.usecase.removal.ClearSearchRefinementFiltersUseCase
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import javax.inject.Inject

/**
 * Removes a search filter pill and clears its refinement filters from the current search filter
 */
class RemoveFilterPillUseCase @Inject constructor(
    private val searchFilterManager: SearchFilterManagerInterface,
    private val homeUpdateManager: HomeUpdateManagerInterface,
    private val searchFilterPillsRepository: SearchFilterPillsRepository,
    private val clearSearchRefinementFiltersUseCases: Set<@JvmSuppressWildcards ClearSearchRefinementFiltersUseCase>
) {

    /**
     * Removes the pill [id] from the repository and clears each of its refinement filters
     * through the configured use cases
     *
     * @param id as refinement pill id
     */
    operator fun invoke(id: String) {

        // Returns before touching the repository when copy() yields null, so the pill is left in
        // place.
        val homeSearchFilter = searchFilterManager.filter.copy() ?: return

        // An unknown id removes nothing, yet the filter below is still assigned unchanged.
        searchFilterPillsRepository.removeFilterPill(id)?.let {
            for (filter in it.filters) {
                clear(
                    homeSearchFilter,
                    filter
                )
            }
        }

        // Assigning the edited filter publishes it, even when no refinement was cleared.
        homeUpdateManager.setHomeSearchFilter(homeSearchFilter)
    }

    /**
     * This function will remove pills in the cache
     */
    suspend fun clearSearchPillsInCache() {
        searchFilterPillsRepository.clearAllPills()
    }

    private fun clear(
        homeSearchFilter: HomeSearchFilter,
        filter: GuidedSearchGetRefinementsQuery.Filter?
    ) {
        // Null filters are skipped; every use case in the set receives each non-null filter, in
        // the set's iteration order.
        filter?.let {
            clearSearchRefinementFiltersUseCases.forEach {
                it.invoke(homeSearchFilter, filter)
            }
        }
    }
}
