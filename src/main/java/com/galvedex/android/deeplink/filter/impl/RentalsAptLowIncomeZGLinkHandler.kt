/*
 * Handles apartments-low-income links by switching the search to income-restricted rentals. Like
 * the apartment-communities handler, it passes matching and launching to
 * RentalsBaseFilterZGLinkHandler. Its matchesPattern adds no /homes/ check, so any link the base
 * handler accepts for this fragment matches here.
 */
package com.galvedex.android.deeplink.filter.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class RentalsAptLowIncomeZGLinkHandler
@Inject constructor(private val searchFilterManager: SearchFilterManagerInterface,
            private val rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler,
            private val sortOrderUtil: SortOrderUtil): ZGLinkHandler {
    // The base handler receives applyFilters as a lambda and controls when it runs.
    override fun handleDeepLink(context: Context, intent: Intent) = rentalsBaseFilterZGLinkHandler.handleDeepLink(context, intent) { applyFilters() }
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean =
            rentalsBaseFilterZGLinkHandler.matchesPattern("apartments-low-income/", inputLink)

    override fun retrievePattern(): String = "https://www.galvedex.com/.*/apartments-low-income/"

    // Sets the shared filter object in place to rental status, income-restricted only, all
    // categories and for-sale off, then resets the server sort.
    private fun applyFilters() {
        searchFilterManager.filter.apply {
            saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
            isShowOnlyIncomeRestricted = true
            listingCategoryFilter = ListingCategoryFilter.ALL
            forSaleEnabled = false
        }

        // Uses the same sort call as the apartment-communities handler, so both rental links use
        // the rental default order.
        sortOrderUtil.setServerSortOrderInstance(ServerSortOrder.getRentalDefault(), true, false)
    }

    private companion object

}
