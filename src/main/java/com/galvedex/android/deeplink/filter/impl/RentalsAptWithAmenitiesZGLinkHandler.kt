/*
 * Turns deep links of the form <region>/apartments-with-<amenity> into a rental search with one
 * amenity switched on. Matching and intent parsing go through RentalsBaseFilterZGLinkHandler. That
 * handler receives the pattern with its host and region prefix removed, and it calls back into
 * applyFilters with the search text. applyFilters edits the filter from searchFilterManager and
 * then resets the server sort order to the rental default.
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
class RentalsAptWithAmenitiesZGLinkHandler @Inject constructor(
    private val searchFilterManager: SearchFilterManagerInterface,
    private val rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler,
    private val sortOrderUtil: SortOrderUtil
) : ZGLinkHandler {

    // Pattern for Apt With [some amenity]: <region>/apartments-with-[some amenity]/
    override fun retrievePattern() = "https://www.listings.example/.*/apartments-with-.*"

    /**
     * The stripped pattern is apartments-with-.*, so any amenity slug matches here, including
     * slugs that applyFilters does not recognise; intentAction is not used.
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

        // Branches are checked top to bottom and only the first match runs. A text containing both
        // apartments-with-pool and apartments-with-parking therefore sets only the pool flag. An
        // unknown slug such as apartments-with-gym sets no amenity but still gets rental status
        // and the sort order.
        when {
            searchText.contains("apartments-with-air-conditioning") -> {
                homeSearchFilter.setHasAirConditioning(true)
            }
            searchText.contains("apartments-with-pool") -> {
                homeSearchFilter.setHasPool(true)
            }
            searchText.contains("apartments-with-elevator") -> {
                homeSearchFilter.setHasElevatorAccess(true)
            }
            searchText.contains("apartments-with-parking") -> {
                // The parking slug sets the assigned-parking-only flag.
                homeSearchFilter.setShowOnlyAssignedParking(true)
            }
            searchText.contains("apartments-with-utilities-included") -> {
                homeSearchFilter.setAreUtilitiesIncluded(true)
            }
            searchText.contains("apartments-with-balcony") -> {
                // The balcony slug sets the general outdoor-space flag, not a balcony-specific
                // one.
                homeSearchFilter.setOutdoorSpace(true)
            }
            searchText.contains("apartments-with-wheelchair-access") -> {
                homeSearchFilter.setHasDisabledAccess(true)
            }
        }

        // Runs whether or not any amenity branch matched, with alert true and isUserSelected
        // false.
        sortOrderUtil.setServerSortOrderInstance(ServerSortOrder.getRentalDefault(), alert = true, isUserSelected = false)
    }

    companion object
}
