package com.galvedex.android.home.search.filter.pills.usecase

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import com.galvedex.android.home.search.refinement.input.usecase.GetSearchRefinementActiveFilterInputs
import javax.inject.Inject

/**
 * Tells whether the pills must be fetched again for a filter: true when its refinement inputs or
 * its rentals-only flag differ from those of the last fetch.
 */
class HasFilterStateInputChangedUseCase @Inject constructor(
    private val searchFilterPillsRepository: SearchFilterPillsRepository,
    private val getSearchRefinementActiveFilterInputs: GetSearchRefinementActiveFilterInputs,
) {
    operator fun invoke(filter: HomeSearchFilter): Boolean {
        return getSearchRefinementActiveFilterInputs(filter) != searchFilterPillsRepository.lastSearchFilterInput ||
            filter.isIncludeOnlyRental != searchFilterPillsRepository.lastSearchIncludeOnlyRentals
    }
}
