/*
 * Turns deep links of the form <region>/apartments-under-<price>/ into a rental search capped at
 * that monthly price. Matching and intent parsing are delegated to RentalsBaseFilterZGLinkHandler.
 * matchesPattern passes it only the path part of the pattern, and handleDeepLink passes a callback
 * that receives the search text. That callback, applyFilters, edits the filter held by
 * searchFilterManager and then resets the server sort order to the rental default.
 */
package com.galvedex.android.deeplink.filter.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesMultibinding(scope = AppScope::class)
class RentalsAptUnderPriceZGLinkHandler @Inject constructor(
    private val searchFilterManager: SearchFilterManagerInterface,
    private val rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler,
    private val sortOrderUtil: SortOrderUtil
) : ZGLinkHandler {

    /*
     * Pattern for Apt Under X: <region>/apartments-under-<price>/
     */
    override fun retrievePattern() = "https://www.listings.example/.*/apartments-under-[0-9]+/"

    /**
     * Stripping the host and region wildcard leaves apartments-under-[0-9]+/ for the base handler
     * to test; intentAction is not used.
     */
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return rentalsBaseFilterZGLinkHandler.matchesPattern(retrievePattern().removePrefix("https://www.listings.example/.*/"), inputLink)
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        rentalsBaseFilterZGLinkHandler.handleDeepLink(context, intent) { searchText ->
            applyFilters(searchText)
        }
    }

    private fun applyFilters(searchText: String) {
        val homeSearchFilter = searchFilterManager.filter

        homeSearchFilter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
        homeSearchFilter.forSaleEnabled = false

        val maxPrice = extractMaxPrice(searchText)
        // If no digits are found, or they do not fit in an Int, the existing monthly price range
        // is left as it was.
        if (maxPrice != null) {
            // Set the monthly price range with the maximum price, min price is 0.
            homeSearchFilter.monthlyPriceRange = IntegerRange(0, maxPrice)
        }

        // Runs whether or not a price was found.
        sortOrderUtil.setServerSortOrderInstance(ServerSortOrder.getRentalDefault(), alert = true, isUserSelected = false)
    }

    /**
     * Takes the first digit run after apartments-under-. For example,
     * region/apartments-under-1500/ gives 1500, while apartments-under-99999999999 overflows Int,
     * so toIntOrNull returns null; text with no match also returns null.
     */
    private fun extractMaxPrice(searchText: String): Int? {
        val regex = "apartments-under-(\\d+)".toRegex()
        val match = regex.find(searchText)
        return match?.groupValues?.get(1)?.toIntOrNull()
    }

    companion object
}
