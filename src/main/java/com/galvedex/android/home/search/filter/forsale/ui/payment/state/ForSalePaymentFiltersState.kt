/*
 * Immutable snapshot of the for-sale payment filter UI that combines several sub-filter states
 * with two display flags. Because it is a data class, changes are made by copying it with new
 * values.
 */
package com.galvedex.android.home.search.filter.forsale.ui.payment.state

import com.galvedex.android.home.search.filter.common.state.BuyAbilityState
import com.galvedex.android.home.search.filter.common.state.PriceHistogramState
import com.galvedex.android.home.search.filter.common.state.SliderPriceFilterState
import com.galvedex.android.home.search.filter.forsale.ui.hoafees.state.HoaFeesFilterState
import com.galvedex.android.home.search.filter.forsale.ui.monthlycost.state.MonthlyCostFiltersState

data class ForSalePaymentFiltersState(
    val listingPriceRange: SliderPriceFilterState = SliderPriceFilterState(),
    val monthlyCostFilters: MonthlyCostFiltersState? = null,
    val hoaFees: HoaFeesFilterState = HoaFeesFilterState(),
    val showInBottomSheet: Boolean = false,
    val isZHLAdEnabled: Boolean = false,
    val priceHistogramState: PriceHistogramState = PriceHistogramState(),
    val buyAbilityState: BuyAbilityState = BuyAbilityState()
)
