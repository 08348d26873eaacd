/*
 * Builds the filter-section state for the search screen by passing the caller's inputs to one of
 * two injected tab-specific builders, picked only by the listing type tab. Sale and sold tabs
 * share the for-sale builder and get every input. The rental tab goes to the for-rent builder with
 * a smaller set of inputs. This class keeps no state of its own, so the result depends only on the
 * arguments and on what the delegate builders return.
 */
package com.galvedex.android.home.search.filter.viewmodel.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.BuyAbilityState
import com.galvedex.android.home.search.filter.common.state.HomeFiltersState
import com.galvedex.android.home.search.filter.common.state.PriceHistogramState
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.home.search.filter.forsale.ForSaleFiltersStateBuilder
import com.galvedex.android.home.search.filter.rentals.ForRentFiltersStateBuilder
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class HomeFiltersStateBuilder @Inject constructor(
    private val forSaleFiltersStateBuilder: ForSaleFiltersStateBuilder,
    private val forRentFiltersStateBuilder: ForRentFiltersStateBuilder,
) {

    /**
     * Because the when is used as an expression and has no else branch, adding a new
     * ListingTypeTabValue stops this from compiling until the new value gets a branch here.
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
    ): HomeFiltersState =
        when (listingTypeTab) {
            // SOLD is sent to the for-sale builder along with the tab value itself, which is the
            // only way that builder can tell sold results from active sale listings.
            ListingTypeTabValue.FOR_SALE, ListingTypeTabValue.SOLD -> {
                forSaleFiltersStateBuilder.build(
                    filter = filter,
                    listingTypeTab = listingTypeTab,
                    mlsResultCount = mlsResultCount,
                    nonMlsResultCount = nonMlsResultCount,
                    commuteLocations = commuteLocations,
                    commuteFilterErrorMessage = commuteFilterErrorMessage,
                    isForSavedSearch = isForSavedSearch,
                    isSavingSearch = isSavingSearch,
                    isReset = isReset,
                    isSeniorLivingFilterNew = isSeniorLivingFilterNew,
                    priceHistogramState = priceHistogramState,
                    showInBottomSheet = showInBottomSheet,
                    buyAbilityState = buyAbilityState,
                )
            }

            ListingTypeTabValue.FOR_RENT -> {
                // The rental builder does not receive the result counts, the saved-search flags or
                // the buy-ability state. The senior community type is read from the filter here
                // rather than taken from the caller.
                forRentFiltersStateBuilder.build(
                    filter = filter,
                    commuteLocations = commuteLocations,
                    commuteFilterErrorMessage = commuteFilterErrorMessage,
                    isReset = isReset,
                    seniorCommunityType = filter.seniorCommunityType,
                    isSeniorLivingFilterNew = isSeniorLivingFilterNew,
                    priceHistogramState = priceHistogramState,
                    showInBottomSheet = showInBottomSheet,
                )
            }
        }
}
