/*
 * Builds the payment section of the rental filter, chiefly the rent-price slider, from the
 * filter's price range. Before reading that range, build copies the monthly mortgage range into
 * priceRange when a price bound is zero while the matching mortgage bound is not, mutating the
 * caller's filter. The housing-connector toggle's visibility comes from the login manager, while
 * its selection and the income-restricted flag come from the filter.
 */
package com.galvedex.android.home.search.filter.rentals.statebuilder

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.PriceHistogramState
import com.galvedex.android.home.search.filter.common.state.PriceType
import com.galvedex.android.home.search.filter.common.state.SliderPriceFilterState
import com.galvedex.android.home.search.filter.price.convertRentalPriceToListingPrice
import com.galvedex.android.home.search.filter.rentals.ui.payment.state.ForRentPaymentFiltersState
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.IntegerRange

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ForRentPaymentFiltersStateBuilder @Inject constructor(
    private val loginManager: LoginManagerInterface
) {
    fun build(
        filter: HomeSearchFilter,
        priceHistogramState: PriceHistogramState,
        showInBottomSheet: Boolean
    ): ForRentPaymentFiltersState {
        val minPriceRange = filter.priceRange.min
        val maxPriceRange = filter.priceRange.max
        val minMortgageRange = filter.monthlyMortgagePriceRange.min
        val maxMortgageRange = filter.monthlyMortgagePriceRange.max

        // if the range from price filter is not set, but the mortgage range set for rental filter, move value of range to price filter
        if ((minPriceRange == 0 && minMortgageRange != 0) || (maxPriceRange == 0 && maxMortgageRange != 0)) {
            // Both bounds are converted and replaced together, even if only one price bound was
            // zero. Example: price 0..2000 with mortgage 800..1500 meets the min condition, so
            // priceRange becomes the converted 800 to the converted 1500 and the 2000 is dropped.
            val minPrice = convertRentalPriceToListingPrice(minMortgageRange)
            val maxPrice = convertRentalPriceToListingPrice(maxMortgageRange)
            filter.priceRange = IntegerRange(minPrice, maxPrice)
        }

        return ForRentPaymentFiltersState(
            priceRange = getRentPrice(filter),
            showHousingConnectorToggle = loginManager.isHousingConnectorUser,
            isIncomeRestrictedSelected = filter.isShowOnlyIncomeRestricted,
            isAcceptsHousingConnectorSelected = filter.isShowOnlyHousingConnectorHomes,
            priceHistogramState = priceHistogramState,
            showInBottomSheet = showInBottomSheet
        )
    }

    /**
     * Reads priceRange after any replacement made in build, so the slider shows the converted
     * bounds when the copy happened.
     */
    private fun getRentPrice(
        filter: HomeSearchFilter
    ): SliderPriceFilterState {
        return SliderPriceFilterState(
            PriceType.RENT_PRICE,
            filter.priceRange.min,
            filter.priceRange.max
        )
    }
}
