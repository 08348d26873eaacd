/*
 * Sets up deep links for furnished apartments. Matching and the link handling itself are handed to
 * RentalsBaseFilterZGLinkHandler, and this class supplies only the "furnished-apartments/"
 * segment. Its applyFilters callback edits the shared search filter: rentals only, for-sale
 * results off, and furnished listings required. It adds no sort order change.
 */
package com.galvedex.android.deeplink.filter.impl

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.zglinks.handlers.ZGLinkHandler

import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class RentalsFurnishedApartmentsZGLinkHandler @Inject constructor(
    private val searchFilterManager: SearchFilterManagerInterface,
    private val rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler
) : ZGLinkHandler {
    override fun retrievePatterns() = super.retrievePatterns()

    /**
     * The ".*" accepts any leading path before "/furnished-apartments/".
     */
    override fun retrievePattern() = "https://www.homes.example/.*/furnished-apartments/"

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // Matching uses only this segment and ignores intentAction, so changing the URL means
        // editing both this literal and retrievePattern.
        return rentalsBaseFilterZGLinkHandler.matchesPattern("furnished-apartments/", inputLink)
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        // applyFilters runs only when the base handler invokes the callback.
        rentalsBaseFilterZGLinkHandler.handleDeepLink(context, intent) {
            applyFilters()
        }
    }

    private fun applyFilters() {
        val filter: HomeSearchFilter = searchFilterManager.filter
        filter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
        filter.forSaleEnabled = false
        // isFurnished is the only setting that differs from the condos handler; the first two
        // steps are the same rental setup.
        filter.isFurnished = true
    }

    companion object
}
