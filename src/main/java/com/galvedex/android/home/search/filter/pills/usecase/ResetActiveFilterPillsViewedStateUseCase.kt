/*
 * Resets the viewed state in the repository first, then returns a list of the active pill states
 * copied from its map keys, so the list reflects the reset.
 */
package com.galvedex.android.home.search.filter.pills.usecase

import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import com.galvedex.android.home.search.filter.pills.ui.state.SearchFilterPillState
import javax.inject.Inject

class ResetActiveFilterPillsViewedStateUseCase @Inject constructor(
    private val searchFilterPillsRepository: SearchFilterPillsRepository
) {
    operator fun invoke(): List<SearchFilterPillState> {
        searchFilterPillsRepository.resetViewedState()
        return searchFilterPillsRepository.activeFilterPills.keys.toList()
    }
}
