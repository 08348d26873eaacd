/*
 * Builds the listing-details filter state and picks a for-sale or sold variant by the selected
 * tab. On the for-sale tab, build derives the listing-type, listing-status and touring sections
 * from the filter's listing-type set, its sale-status flags and its boolean fields, and it places
 * the result counts in the MLS tab state. Any other tab yields the sold variant, which holds only
 * the menu for the filter's maximum days value. Both branches build that menu through the same
 * helper. areAllForSaleTogglesOff decides whether the pending and backup-offer options are
 * enabled.
 */
package com.galvedex.android.home.search.filter.forsale.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.home.search.filter.forsale.ui.listingdetails.state.ListingDetailsFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.listingstatus.state.ListingStatusFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.listingtype.state.ListingTypeFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.tabs.state.MlsTabsState
import com.galvedex.android.home.search.filter.forsale.ui.touring.state.TouringFiltersState
import com.galvedex.android.home.search.filter.values.TimeOnZillowValue
import javax.inject.Inject

@StabilityInferred(parameters = 1)
public class ListingDetailsFiltersStateBuilder @Inject constructor() {

    /**
     * Reads the filter without changing it, and the two result counts are used only on the
     * for-sale tab.
     */
    public fun build(
        filter: HomeSearchFilter,
        listingTypeTab: ListingTypeTabValue,
        mlsResultCount: Int,
        nonMlsResultCount: Int,
        isShowcaseFilterEnabled: Boolean,
        showInBottomSheet: Boolean
    ): ListingDetailsFiltersState {
        val listingTypeFilter = filter.listingTypeFilter
        val saleStatusFilter = filter.saleStatusFilter
        // Every tab value other than FOR_SALE falls through to the sold branch.
        return when (listingTypeTab) {
            ListingTypeTabValue.FOR_SALE -> {
                // The MLS tab counts as selected only when the category filter is exactly MLS.
                val mlsTabsState = MlsTabsState(
                    isMlsTabSelected = filter.listingCategoryFilter ==
                        ListingCategoryFilter.MLS,
                    mlsResultCount = mlsResultCount,
                    nonMlsResultCount = nonMlsResultCount
                )
                // The owner-posted and by-agent flags come from FSBO and FSBA in the listing-type
                // set, while the foreclosed and pre-foreclosure flags come from the separate
                // sale-status filter.
                val listingTypeFiltersState =
                    ListingTypeFiltersState(
                        mlsTabs = mlsTabsState,
                        isResultCommingled = filter.resultsCommingled,
                        isOwnerPostedSelected = listingTypeFilter
                            .includesAnyOf(HomeInfo.ListingType.FSBO),
                        isByAgentChecked =
                        listingTypeFilter.includesAnyOf(HomeInfo.ListingType.FSBA),
                        isNewConstructionChecked = listingTypeFilter
                            .includesAnyOf(HomeInfo.ListingType.NEW_CONSTRUCTION),
                        isForeclosureChecked = listingTypeFilter
                            .includesAnyOf(HomeInfo.ListingType.FORECLOSURE),
                        isAuctionsChecked = listingTypeFilter
                            .includesAnyOf(HomeInfo.ListingType.AUCTION),
                        isForeclosedChecked = saleStatusFilter
                            .getSaleStatus(SaleStatus.FORECLOSED),
                        isPreForeclosureChecked = saleStatusFilter
                            .getSaleStatus(SaleStatus.PRE_FORECLOSURE)
                    )

                // The pending/under-contract and accepting-backup-offers options share one enabled
                // rule, the negation of areAllForSaleTogglesOff, so they are always enabled or
                // disabled together.
                val saleTypeFiltersState =
                    ListingStatusFiltersState(
                        isComingSoonChecked =
                        listingTypeFilter.includesAnyOf(HomeInfo.ListingType.COMING_SOON),
                        isPriceDropChecked = filter.isShowOnlyPriceCuts,
                        isPendingAndUnderContractEnabled = !areAllForSaleTogglesOff(filter),
                        isAcceptingBackupOffersChecked =
                            filter.showAcceptingBackupOffers,
                        isAcceptingBackupOffersEnabled =
                            !areAllForSaleTogglesOff(filter),
                        isPendingAndUnderContractChecked = filter.showPending
                    )

                // Showcase is null, not false, when isShowcaseFilterEnabled is off, which keeps an
                // unavailable option apart from an unchecked one.
                val touringFiltersState =
                    TouringFiltersState(
                        isOpenHouseChecked = filter.isShowOnlyOpenHouse,
                        is3dTourChecked = filter.isShowOnly3DTours,
                        isShowcaseChecked =
                            if (isShowcaseFilterEnabled) filter.isShowOnlyShowcaseListings else null
                    )

                ListingDetailsFiltersState.ForSaleListingDetailsFiltersState(
                    listingTypes = listingTypeFiltersState,
                    listingStatuses = saleTypeFiltersState,
                    touringFilters = touringFiltersState,
                    timeOnZillowMenu = getTimeOnZillowMenuState(filter, showInBottomSheet)
                )
            }
            else -> {
                // Sold state carries only the menu and ignores the listing-type, status, touring
                // and count inputs.
                ListingDetailsFiltersState.SoldListingDetailsFiltersState(
                    soldInLastMenu = getTimeOnZillowMenuState(filter, showInBottomSheet)
                )
            }
        }
    }

    /**
     * True only when foreclosure, by-agent, new construction, coming soon and auction are all
     * absent from the listing-type set, owner-posted does not count, and neither foreclosed nor
     * pre-foreclosure is set. Owner-posted never counts when the category is MLS. With category
     * MLS and only FSBO included, the result is true and the pending and backup-offer options are
     * disabled, while the same set under another category gives false.
     */
    private fun areAllForSaleTogglesOff(filter: HomeSearchFilter): Boolean {
        val listingTypeFilter = filter.listingTypeFilter
        val areTogglesOffInListingType = !listingTypeFilter.includesAnyOf(
            HomeInfo.ListingType.FORECLOSURE,
            HomeInfo.ListingType.FSBA,
            HomeInfo.ListingType.NEW_CONSTRUCTION,
            HomeInfo.ListingType.COMING_SOON,
            HomeInfo.ListingType.AUCTION
        ) && (
            filter.listingCategoryFilter == ListingCategoryFilter.MLS ||
                !listingTypeFilter.includesAnyOf(HomeInfo.ListingType.FSBO)
            ) &&
            !filter.saleStatusFilter.getSaleStatus(SaleStatus.FORECLOSED) &&
            !filter.saleStatusFilter.getSaleStatus(SaleStatus.PRE_FORECLOSURE)

        return areTogglesOffInListingType
    }

    /**
     * Both tab branches call this, so the sold and for-sale menus read the same maxDaysOnZillow
     * field and bottom-sheet flag.
     */
    private fun getTimeOnZillowMenuState(filter: HomeSearchFilter, showInBottomSheet: Boolean): MenuFilterState {
        return MenuFilterState(
            selectedIndex = TimeOnZillowValue.indexOfValue(filter.maxDaysOnZillow),
            showInBottomSheet = showInBottomSheet
        )
    }
}
