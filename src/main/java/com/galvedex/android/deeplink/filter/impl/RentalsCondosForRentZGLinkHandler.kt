/*
 * Sets up deep links for condos for rent. Pattern matching and the link handling itself go through
 * the shared RentalsBaseFilterZGLinkHandler, with this class adding only the "condos-for-rent/"
 * segment. Its applyFilters callback switches the shared search filter to rentals and turns off
 * for-sale results. Unlike the cheap-apartments handler, it leaves the sort order unchanged.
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
class RentalsCondosForRentZGLinkHandler @Inject constructor(
    private val searchFilterManager: SearchFilterManagerInterface,
    private val rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler
) : ZGLinkHandler {
    override fun retrievePatterns() = super.retrievePatterns()

    /**
     * The ".*" matches any leading path, so any link ending in "/condos-for-rent/" fits this
     * pattern.
     */
    override fun retrievePattern() = "https://www.homes.example/.*/condos-for-rent/"

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // Only the segment string reaches the base matcher, and intentAction is unused, so this
        // literal must stay in step with retrievePattern.
        return rentalsBaseFilterZGLinkHandler.matchesPattern("condos-for-rent/", inputLink)
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        // The base handler receives applyFilters as a callback and controls when it runs.
        rentalsBaseFilterZGLinkHandler.handleDeepLink(context, intent) {
            applyFilters()
        }
    }

    private fun applyFilters() {
        val filter: HomeSearchFilter = searchFilterManager.filter
        // The rental status and the disabled for-sale flag are set together on the filter object
        // shared through searchFilterManager.
        filter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
        filter.forSaleEnabled = false
    }

    companion object
}
