package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery

/**
 * Clears, from a search filter, what one refinement filter of a removed pill had set. Each
 * implementation handles its own kind of refinement filter and leaves the others alone.
 */
interface ClearSearchRefinementFiltersUseCase {
    operator fun invoke(searchFilter: HomeSearchFilter, filter: GuidedSearchGetRefinementsQuery.Filter)
}
