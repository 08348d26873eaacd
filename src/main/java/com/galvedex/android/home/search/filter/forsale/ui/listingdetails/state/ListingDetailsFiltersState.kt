package com.galvedex.android.home.search.filter.forsale.ui.listingdetails.state

import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.forsale.ui.listingstatus.state.ListingStatusFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.listingtype.state.ListingTypeFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.touring.state.TouringFiltersState

/**
 * State for the ListingDetails section
 */
sealed interface ListingDetailsFiltersState {
    /**
     * @param listingTypes Filter's selected [ListingTypeFiltersState]
     * @param listingStatuses Filter's selected [ListingStatusFiltersState]
     * @param touringFilters Filter's selected [TouringFiltersState]
     * @param timeOnZillowMenu Filter's selected [MenuFilterState]
     */
    data class ForSaleListingDetailsFiltersState(
        val listingTypes: ListingTypeFiltersState = ListingTypeFiltersState(),
        val listingStatuses: ListingStatusFiltersState = ListingStatusFiltersState(),
        val touringFilters: TouringFiltersState = TouringFiltersState(),
        val timeOnZillowMenu: MenuFilterState = MenuFilterState(),
    ) : ListingDetailsFiltersState

    /**
     * @param soldInLastMenu Filter's selected [MenuFilterState]
     */
    data class SoldListingDetailsFiltersState(
        val soldInLastMenu: MenuFilterState = MenuFilterState(),
    ) : ListingDetailsFiltersState
}
