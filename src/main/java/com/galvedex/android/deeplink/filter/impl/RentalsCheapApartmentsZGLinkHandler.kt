/*
 * Sets up deep links for cheap apartments in rental search. Matching and the link handling itself
 * are handed to the shared RentalsBaseFilterZGLinkHandler, and this class supplies only the
 * "cheap-apartments/" path segment and a callback. The callback, applyFilters, edits the search
 * filter held by searchFilterManager to show rentals only. It also sets the server sort order to
 * ascending price through sortOrderUtil.
 */
package com.galvedex.android.deeplink.filter.impl

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.zglinks.handlers.ZGLinkHandler

import javax.inject.Inject

/**
 * ContributesMultibinding adds this handler to the AppScope set of ZGLinkHandler bindings, so it
 * is picked up with the other link handlers rather than looked up by its own type.
 */
@ContributesMultibinding(AppScope::class)
class RentalsCheapApartmentsZGLinkHandler @Inject constructor(
    private val searchFilterManager: SearchFilterManagerInterface,
    private val rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler,
    private val sortOrderUtil: SortOrderUtil
) : ZGLinkHandler {
    override fun retrievePatterns() = super.retrievePatterns()

    /**
     * The ".*" accepts any leading path before the segment, so a link such as
     * "/some-city/cheap-apartments/" fits this pattern.
     */
    override fun retrievePattern() = "https://www.homes.example/.*/cheap-apartments/"

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // intentAction is ignored, and this pattern string is not used here; only the bare segment
        // goes to the base handler, so the segment and retrievePattern must be changed together.
        return rentalsBaseFilterZGLinkHandler.matchesPattern("cheap-apartments/", inputLink)
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        // The lambda is passed to the base handler, which decides whether and when applyFilters
        // runs relative to handling the link.
        rentalsBaseFilterZGLinkHandler.handleDeepLink(context, intent) {
            applyFilters()
        }
    }

    private fun applyFilters() {
        val filter: HomeSearchFilter = searchFilterManager.filter
        // The filter from the manager is changed in place, so these settings are seen by any other
        // code that reads the same filter.
        filter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
        filter.forSaleEnabled = false
        // The sort order is set through sortOrderUtil rather than on the filter object, so it is a
        // separate step from the filter changes above.
        sortOrderUtil.setServerSortOrderInstance(
            ServerSortOrder.PRICE_ASCENDING,
            true,
            false
        )
    }

    companion object
}
