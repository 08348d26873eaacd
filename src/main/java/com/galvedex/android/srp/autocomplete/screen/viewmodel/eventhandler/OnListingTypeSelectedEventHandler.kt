/*
 * Applies a listing-type tab choice to the shared search filter and refreshes results. Fresh
 * sale-status and listing-type filters are built for each tab and written into
 * searchFilterManager.filter, together with a category and a server sort order. The later steps
 * (selectable sort values, analytics label, home update, listener notification) all read that
 * updated filter, so the filter writes must come first. The call ends by refreshing the Jump Back
 * In collections.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.ListingTypeFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.srp.autocomplete.screen.event.SrpAutocompleteScreenEvent
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import javax.inject.Inject

class OnListingTypeSelectedEventHandler @Inject constructor(
  private val repository: SrpAutocompleteScreenRepository,
  private val homeUpdateManager: HomeUpdateManagerInterface,
  private val searchFilterManager: SearchFilterManagerInterface,
  private val analytics: REUIAnalyticsInterface,
) {
  fun onEvent(event: SrpAutocompleteScreenEvent.OnListingTypeTabSelected) {

    // New objects each time, so settings from a previously selected tab do not carry over.
    val saleStatusFilter = NewSaleStatusFilter()
    val listingTypeFilter = ListingTypeFilter()
    val serverSortOrder: ServerSortOrder

    when (event.selectedTab) {
      ListingTypeTabValue.FOR_SALE -> {
        // For sale leaves listingTypeFilter at its constructed default and applies both default
        // sale-status sets to the same filter.
        NewSaleStatusFilter.setDefaultSaleStatusFilter(saleStatusFilter)
        NewSaleStatusFilter.setDefaultPreMarketSaleStatusFilter(saleStatusFilter)
        searchFilterManager.filter.setListingCategoryFilter(ListingCategoryFilter.MLS)
        serverSortOrder = ServerSortOrder.RELEVANCE
      }

      ListingTypeTabValue.FOR_RENT -> {
        serverSortOrder = ServerSortOrder.RENTAL_DEFAULT
        saleStatusFilter.setSaleStatusNone()
        saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
        listingTypeFilter.setListingTypeNone()
        searchFilterManager.filter.setListingCategoryFilter(ListingCategoryFilter.ALL)
      }

      else -> {
        // Any tab other than FOR_SALE and FOR_RENT lands here and is treated as recently sold.
        serverSortOrder = ServerSortOrder.RECENTLY_CHANGED
        saleStatusFilter.setSaleStatusNone()
        saleStatusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD)
        listingTypeFilter.setListingTypeNone()
        searchFilterManager.filter.setListingCategoryFilter(ListingCategoryFilter.ALL)
      }
    }

    searchFilterManager.filter.setSaleStatusFilter(saleStatusFilter)
    searchFilterManager.filter.setListingTypeFilter(listingTypeFilter)

    repository.searchBarManager?.onListingTypeTabSelected()

    SortOrderUtil.setServerSortOrder(
      serverSortOrder,
      alert = true,
      isUserSelected = false,
    )
    SortOrderUtil.setSelectableSortValues(searchFilterManager.filter)

    // The label comes from the updated filter, not from the tab: rental is checked before recently
    // sold, and anything else reports For Sale.
    analytics.trackListingTypeFilterChanged(
      if (searchFilterManager.filter.isIncludeOnlyRental) {
        "For Rent"
      } else
      if (searchFilterManager.filter.isIncludeRecentlySold) {
        "Recently Sold"
      } else {
        "For Sale"
      },
      searchFilterManager.filter,
      true,
      false,
    )

    analytics.setSearchTypeCustomDimension(null)

    homeUpdateManager.updateHomesInBackground(
      searchFilterManager.filter.bounds,
      searchFilterManager.filter.zoomLevel,
      false,
      true,
      true,
    )

    searchFilterManager.notifySearchFilterManagerListeners()

    // Runs last, after listeners have been notified of the new filter.
    repository.updateJbiCollections()
  }
}
