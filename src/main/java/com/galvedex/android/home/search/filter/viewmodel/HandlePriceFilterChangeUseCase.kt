package com.galvedex.android.home.search.filter.viewmodel

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate

/**
 * Applies a price change, typed into the price fields or made with the price slider, to the
 * filter, hands the changed filter to [onFilterUpdated] and tracks the change.
 */
interface HandlePriceFilterChangeUseCase {
    fun handleManualPriceChange(
        filter: HomeSearchFilter,
        update: HomesFilterUpdate.HomesFilterSliderUpdate.PriceInput,
        onFilterUpdated: (HomeSearchFilter) -> Unit,
        showInBottomSheet: Boolean
    )

    fun handlePriceSliderPercentageChange(
        filter: HomeSearchFilter,
        update: HomesFilterUpdate.HomesFilterSliderPercentageUpdate,
        onFilterUpdated: (HomeSearchFilter) -> Unit,
        showInBottomSheet: Boolean
    )
}
