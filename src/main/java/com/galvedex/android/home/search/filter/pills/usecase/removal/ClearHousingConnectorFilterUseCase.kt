/*
 * Clears the housing-connector-only flag on the search filter when the removed refinement filter
 * is of the housing connector type. The object is registered into the app-scope set of
 * refinement-clearing use cases.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery

@ContributesMultibinding(AppScope::class)
data object ClearHousingConnectorFilterUseCase : ClearSearchRefinementFiltersUseCase {
    override fun invoke(
        searchFilter: HomeSearchFilter,
        filter: GuidedSearchGetRefinementsQuery.Filter
    ) {
        // Any other filter type leaves the search filter as it is, so calling this with an
        // unrelated filter does nothing.
        if (filter.onHasHousingConnectorFilterType != null) {
            searchFilter.isShowOnlyHousingConnectorHomes = false
        }
    }
}
