/*
 * Declares how the for-rent filter screen state is assembled from the current filter plus commute,
 * senior-living, histogram, reset and bottom-sheet inputs, returning one HomeFiltersState.
 */
package com.galvedex.android.home.search.filter.rentals

import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.HomeFiltersState
import com.galvedex.android.home.search.filter.common.state.PriceHistogramState

interface ForRentFiltersStateBuilder {
    fun build(
        filter: HomeSearchFilter,
        commuteLocations: List<CommuteLocation>,
        commuteFilterErrorMessage: String?,
        isReset: Boolean,
        seniorCommunityType: HomeSearchFilter.SeniorCommunityType?,
        isSeniorLivingFilterNew: Boolean,
        priceHistogramState: PriceHistogramState,
        showInBottomSheet: Boolean
    ): HomeFiltersState
}
