/*
 * Turns price edits into a changed filter: typed prices and slider moves both end as one listing
 * price range, and updateFilter writes that range and its monthly counterpart onto the filter
 * passed in before calling onFilterUpdated. Each public method then tracks the change under its
 * own location, after the filter has already changed.
 */
package com.galvedex.android.home.search.filter.viewmodel

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.price.analytics.PriceFilterChangeLocation
import com.galvedex.android.home.search.filter.price.analytics.TrackPriceFilterChangeUseCase
import com.galvedex.android.home.search.filter.price.convertListingPriceToRentalPrice
import com.galvedex.android.home.search.filter.price.convertRentalPriceToListingPrice
import com.galvedex.android.home.search.filter.price.getListingAndMonthlyRangesFromSliderValues
import com.galvedex.android.util.IntegerRange
import javax.inject.Inject

/**
 * The filter's price range is kept as listing prices; the monthly range is its monthly
 * counterpart. A monthly entry is converted to listing prices before it is stored.
 */
@ContributesBinding(AppScope::class)
class HandlePriceFilterChangeUseCaseImpl @Inject constructor(
    private val trackPriceFilterChangeUseCase: TrackPriceFilterChangeUseCase
) : HandlePriceFilterChangeUseCase {

    override fun handleManualPriceChange(
        filter: HomeSearchFilter,
        update: HomesFilterUpdate.HomesFilterSliderUpdate.PriceInput,
        onFilterUpdated: (HomeSearchFilter) -> Unit,
        showInBottomSheet: Boolean
    ) {
        // A monthly entry is converted bound by bound, so min and max each go through
        // convertRentalPriceToListingPrice on their own before they form the listing range.
        val listingPriceRange = if (update.monthly) {
            IntegerRange(convertRentalPriceToListingPrice(update.min), convertRentalPriceToListingPrice(update.max))
        } else {
            IntegerRange(update.min, update.max)
        }
        updateFilter(filter, listingPriceRange, onFilterUpdated)
        // Tracking runs after updateFilter and gets the same filter instance, so the event sees
        // the new ranges, not the ones the filter had before this call.
        trackPriceFilterChangeUseCase.trackEvent(PriceFilterChangeLocation.PRICE_INPUT_FIELD, filter, showInBottomSheet)
    }

    override fun handlePriceSliderPercentageChange(
        filter: HomeSearchFilter,
        update: HomesFilterUpdate.HomesFilterSliderPercentageUpdate,
        onFilterUpdated: (HomeSearchFilter) -> Unit,
        showInBottomSheet: Boolean
    ) {
        // Only the for-sale list price slider runs on listing prices; rent and monthly payment
        // sliders run on monthly prices.
        val isMonthly = filter.isIncludeOnlyRental || filter.isUsingMonthlyMortgageFilter
        // Only the listing half of the returned pair is kept; the monthly half is dropped because
        // updateFilter derives the monthly range again from the listing prices.
        val (listingPriceRange, _) = getListingAndMonthlyRangesFromSliderValues(
            isMonthly = isMonthly,
            currentListingPriceRange = filter.priceRange,
            update = update
        )
        updateFilter(filter, listingPriceRange, onFilterUpdated)
        trackPriceFilterChangeUseCase.trackEvent(PriceFilterChangeLocation.PRICE_SLIDER, filter, showInBottomSheet)
    }

    private fun updateFilter(
        filter: HomeSearchFilter,
        listingPriceRange: IntegerRange,
        onFilterUpdated: (HomeSearchFilter) -> Unit
    ) {
        // Mutates the caller's filter in place, and onFilterUpdated then receives that same object
        // rather than a copy.
        filter.priceRange = listingPriceRange
        filter.monthlyPriceRange = IntegerRange(
            listingPriceRange.min.convertListingPriceToRentalPrice(),
            listingPriceRange.max.convertListingPriceToRentalPrice()
        )
        onFilterUpdated(filter)
    }
}
