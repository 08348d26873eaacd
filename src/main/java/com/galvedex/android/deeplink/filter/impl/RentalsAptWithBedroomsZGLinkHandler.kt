/*
 * Handles rental apartment links whose path ends in apartments-N-bedrooms/, with N from 1 to 5.
 * Matching and launching are passed on to RentalsBaseFilterZGLinkHandler, while this class
 * supplies only the filter slug and a callback. The callback sets the shared search filter to
 * rentals with an exact bedroom count and resets the server sort order to the rental default.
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
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesMultibinding(scope = AppScope::class)
class RentalsAptWithBedroomsZGLinkHandler @Inject constructor(
    private val searchFilterManager: SearchFilterManagerInterface,
    private val rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler,
    private val sortOrderUtil: SortOrderUtil
) : ZGLinkHandler {

    override fun retrievePattern(): String {
        // The character class allows only one to five bedrooms, and .* lets any location segment
        // come first.
        return "https://www.listings.example/.*/apartments-[1-5]-bedrooms/"
    }

    override fun matchesPattern(
        inputLink: Uri?,
        intentAction: String?
    ): Boolean {
        // The base handler prefixes this slug with the escaped first path segment and matches the
        // whole path case-insensitively, so /seattle-wa/apartments-3-bedrooms/ matches;
        // intentAction plays no part.
        return rentalsBaseFilterZGLinkHandler.matchesPattern("apartments-[1-5]-bedrooms/", inputLink)
    }

    override fun handleDeepLink(
        context: Context,
        intent: Intent
    ) {
        // The base handler runs this callback after building the pending intent but before sending
        // it, so the filters are set before the screen opens.
        rentalsBaseFilterZGLinkHandler.handleDeepLink(context, intent) { searchText ->
            applyFilters(searchText)
        }
    }

    private fun applyFilters(searchText: String) {
        searchFilterManager.filter.apply {
            saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
            forSaleEnabled = false

            // Extract and apply bedroom count
            val bedrooms = extractBedroomCount(searchText)
            // When no digit is found, minBeds and maxBeds keep whatever values the filter already
            // held.
            if (bedrooms != null) {
                // Setting both bounds to the same value pins an exact count, so
                // apartments-2-bedrooms gives minBeds = maxBeds = 2.
                minBeds = bedrooms
                maxBeds = bedrooms
            }
        }

        sortOrderUtil.setServerSortOrderInstance(
            ServerSortOrder.getRentalDefault(), true, false
        )
    }

    private fun extractBedroomCount(searchText: String): Int? {
        val bedroomRegex = """apartments-([1-5])-bedrooms""".toRegex()
        val matchResult = bedroomRegex.find(searchText)
        // find returns the first match; group 1 is a single digit, and a missing match gives null.
        return matchResult?.groupValues?.get(1)?.toIntOrNull()
    }

    companion object
}
