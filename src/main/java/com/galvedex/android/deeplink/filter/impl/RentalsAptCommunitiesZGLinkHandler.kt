/*
 * Turns apartment-communities links into a rental search that shows only apartment communities.
 * Matching and launching go to RentalsBaseFilterZGLinkHandler, and this class supplies the path
 * fragment and the filter changes. matchesPattern also rejects any link whose path starts with
 * /homes/, ignoring case, so "/HOMES/x/apartment-communities/" fails. When the link or its path is
 * null, the startsWith check yields null, so the base match alone decides.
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

/**
 * Anvil adds this handler to the app-scope multibinding set of ZGLinkHandler.
 */
@ContributesMultibinding(AppScope::class)
class RentalsAptCommunitiesZGLinkHandler
@Inject constructor(private val searchFilterManager: SearchFilterManagerInterface,
            private val rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler,
            private val sortOrderUtil: SortOrderUtil): ZGLinkHandler {
    // applyFilters is passed as a lambda, so the base handler decides whether and when the filter
    // changes.
    override fun handleDeepLink(context: Context, intent: Intent) = rentalsBaseFilterZGLinkHandler.handleDeepLink(context, intent) { applyFilters() }
    // Links whose path starts with /homes/ are not handled here
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean =
            rentalsBaseFilterZGLinkHandler.matchesPattern(
                "apartment-communities/", inputLink) && inputLink?.path?.startsWith("/homes/", ignoreCase = true) != true

    override fun retrievePattern(): String = "https://www.galvedex.com/.*/apartment-communities/"

    // Changes the filter held by searchFilterManager in place rather than building a new one, then
    // resets the sort to the rental default.
    private fun applyFilters() {
        searchFilterManager.filter.apply {
            saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
            forSaleEnabled = false
            isShowOnlyApartmentCommunity = true
            listingCategoryFilter = ListingCategoryFilter.ALL
        }

        sortOrderUtil.setServerSortOrderInstance(ServerSortOrder.getRentalDefault(), true, false)
    }

    companion object

}
