/*
 * Returns the active search filter pills as a list of pill states, and can first ask the
 * repository to refresh its active refinements.
 */
package com.galvedex.android.home.search.filter.pills.usecase

import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import com.galvedex.android.home.search.filter.pills.ui.state.ActiveFilterPillState
import com.galvedex.android.home.search.filter.pills.ui.state.SearchFilterPillState
import javax.inject.Inject

class FetchActiveFilterPillsUseCase @Inject constructor(
    private val searchFilterPillsRepository: SearchFilterPillsRepository,
) {
    public suspend operator fun invoke(refresh: Boolean): List<SearchFilterPillState> {
        if (refresh) {
            searchFilterPillsRepository.refreshActiveRefinements()
        }

        // Only the map's keys are used, so each pill appears once, and the list follows the set's
        // iteration order.
        val activeFilterPillStates: Set<ActiveFilterPillState> = searchFilterPillsRepository.activeFilterPills.keys
        return activeFilterPillStates.toList()
    }
}
