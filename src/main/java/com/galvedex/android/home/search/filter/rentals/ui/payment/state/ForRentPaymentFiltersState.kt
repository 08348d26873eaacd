/*
 * Immutable UI state for the rent price filter. ForRentPaymentFilters reads it to feed the slider
 * and histogram and to hide the label inside a bottom sheet.
 */
package com.galvedex.android.home.search.filter.rentals.ui.payment.state

import com.galvedex.android.home.search.filter.common.state.PriceHistogramState
import com.galvedex.android.home.search.filter.common.state.PriceType
import com.galvedex.android.home.search.filter.common.state.SliderPriceFilterState

/**
 * The defaults give a slider priced as rent, with every flag off.
 */
public data class ForRentPaymentFiltersState(
    val priceRange: SliderPriceFilterState = SliderPriceFilterState(PriceType.RENT_PRICE),
    val showHousingConnectorToggle: Boolean = false,
    val isIncomeRestrictedSelected: Boolean = false,
    val isAcceptsHousingConnectorSelected: Boolean = false,
    val priceHistogramState: PriceHistogramState = PriceHistogramState(),
    val showInBottomSheet: Boolean = false
)
