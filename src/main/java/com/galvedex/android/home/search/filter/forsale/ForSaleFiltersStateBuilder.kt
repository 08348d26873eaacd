/*
 * Declares the contract for assembling the for-sale filter screen state from the current search
 * filter. It also takes the surrounding context: result counts, commute data, saved-search flags,
 * the price histogram and buy-ability state.
 */
package com.galvedex.android.home.search.filter.forsale

import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.BuyAbilityState
import com.galvedex.android.home.search.filter.common.state.HomeFiltersState
import com.galvedex.android.home.search.filter.common.state.PriceHistogramState
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue

interface ForSaleFiltersStateBuilder {
    /**
     * Returns the combined state typed as HomeFiltersState, so callers need no concrete for-sale
     * type.
     */
    fun build(
        filter: HomeSearchFilter,
        listingTypeTab: ListingTypeTabValue,
        mlsResultCount: Int,
        nonMlsResultCount: Int,
        commuteLocations: List<CommuteLocation>,
        commuteFilterErrorMessage: String?,
        isForSavedSearch: Boolean,
        isSavingSearch: Boolean,
        isReset: Boolean,
        isSeniorLivingFilterNew: Boolean,
        priceHistogramState: PriceHistogramState,
        showInBottomSheet: Boolean,
        buyAbilityState: BuyAbilityState,
    ): HomeFiltersState
}
