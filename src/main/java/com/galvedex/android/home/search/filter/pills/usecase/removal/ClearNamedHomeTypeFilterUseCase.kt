/*
 * Unchecks, on the search filter's home type filter, each home type named in the removed
 * home-types refinement. Each of the seven checks maps one PropertySearchHomeType to its
 * HomeInfo.HomeType counterpart and calls setHomeType with false. Home types not in the list, and
 * list values outside these seven, are left alone.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchHomeType

@ContributesMultibinding(AppScope::class)
data object ClearNamedHomeTypeFilterUseCase : ClearSearchRefinementFiltersUseCase {
    override fun invoke(
        searchFilter: HomeSearchFilter,
        filter: GuidedSearchGetRefinementsQuery.Filter
    ) {
        // A null or empty list of home types makes the call do nothing.
        filter.onHomeTypesFilterType?.homeTypes?.let { homeTypes ->
            if (homeTypes.isNotEmpty()) {
                // Each check reads the list again from the filter, and == true turns a null result
                // into false.
                if (filter.onHomeTypesFilterType?.homeTypes?.contains(PropertySearchHomeType.APARTMENT) == true) {
                    searchFilter.homeTypeFilter.setHomeType(HomeInfo.HomeType.APARTMENT, false)
                }

                // The names differ between the two enums: CONDO maps to CONDO_COOP, LAND to
                // LOT_LAND, and TOWNHOME (further down) to TOWNHOUSE.
                if (filter.onHomeTypesFilterType?.homeTypes?.contains(PropertySearchHomeType.CONDO) == true) {
                    searchFilter.homeTypeFilter.setHomeType(HomeInfo.HomeType.CONDO_COOP, false)
                }

                if (filter.onHomeTypesFilterType?.homeTypes?.contains(PropertySearchHomeType.LAND) == true) {
                    searchFilter.homeTypeFilter.setHomeType(HomeInfo.HomeType.LOT_LAND, false)
                }

                if (filter.onHomeTypesFilterType?.homeTypes?.contains(PropertySearchHomeType.MANUFACTURED) == true) {
                    searchFilter.homeTypeFilter.setHomeType(HomeInfo.HomeType.MANUFACTURED, false)
                }

                if (filter.onHomeTypesFilterType?.homeTypes?.contains(PropertySearchHomeType.MULTI_FAMILY) == true) {
                    searchFilter.homeTypeFilter.setHomeType(HomeInfo.HomeType.MULTI_FAMILY, false)
                }

                // For example, a removed filter with [SINGLE_FAMILY, CONDO] unchecks SINGLE_FAMILY
                // and CONDO_COOP and leaves every other home type setting unchanged.
                if (filter.onHomeTypesFilterType?.homeTypes?.contains(PropertySearchHomeType.SINGLE_FAMILY) == true) {
                    searchFilter.homeTypeFilter.setHomeType(HomeInfo.HomeType.SINGLE_FAMILY, false)
                }

                if (filter.onHomeTypesFilterType?.homeTypes?.contains(PropertySearchHomeType.TOWNHOME) == true) {
                    searchFilter.homeTypeFilter.setHomeType(HomeInfo.HomeType.TOWNHOUSE, false)
                }
            }
        }
    }
}
