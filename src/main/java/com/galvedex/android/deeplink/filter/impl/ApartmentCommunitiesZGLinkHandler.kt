/*
 * Handles deep links whose path starts with /homes/apartment-communities. matchesPattern checks
 * the scheme and the path, and handleDeepLink changes the search filter to rental apartment
 * communities before opening the map. The map is launched in the injected coroutine scope, where
 * getSearchAction may replace an empty search with the device's city and state through
 * geocodeCityState. applyFilters runs before the coroutine starts, so the filter is already
 * changed when getSearchAction reads it. Errors while building or sending the map intent are
 * logged to telemetry, and the app shell is launched instead.
 */
package com.galvedex.android.deeplink.filter.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AndroidException

import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.re.ui.externallinkparam.GlobalSearchForLocationAction
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.LocationUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Contributed as one entry of a multibound set of ZGLinkHandler implementations in AppScope.
 */
@ContributesMultibinding(AppScope::class)
public class ApartmentCommunitiesZGLinkHandler @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val searchFilterManager: SearchFilterManagerInterface,
    private val zillowLocationManager: ZillowLocationManager,
    private val telemetry: Telemetry,
    private val coroutineScope: CoroutineScope,
) : ZGLinkHandler {
    private companion object {}

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // A null link or null path becomes an empty string, which fails the prefix test instead of
        // reaching startsWith as null.
        val link = inputLink?.path.orEmpty()
        // The prefix comparison ignores case, so a path such as /Homes/Apartment-Communities/abc
        // also matches.
        val matches = (this.checkScheme(inputLink) && link.startsWith("/homes/apartment-communities", ignoreCase = true))
        return matches
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        applyFilters()

        // launch returns at once, so handleDeepLink does not wait for the map to open.
        coroutineScope.launch {
            try {
                val action = getSearchAction(context)
                val mapBackstackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context)
                val pendingIntent = mapBackstackBuilder.addRealEstateMap(action).build()
                // If build() returns null, the ?. skips the send and no catch branch runs.
                pendingIntent?.send()
            } catch (e: AndroidException) {
                telemetry.logEvent(
                    Telemetry.Event(
                        eventName = "ApartmentCommunitiesDeeplink.handleDeepLinkFailed",
                        customData = mapOf("failureMessage" to e.message),
                    ),
                )
                appShellLauncher.launch(context, true)
            } catch (e: IllegalArgumentException) {
                telemetry.logEvent(
                    Telemetry.Event(
                        eventName = "ApartmentCommunitiesDeeplink.handleDeepLinkFailed",
                        customData = mapOf("failureMessage" to "Invalid argument: ${e.message}"),
                    ),
                )
                appShellLauncher.launch(context, true)
            } catch (e: SecurityException) {
                telemetry.logEvent(
                    Telemetry.Event(
                        eventName = "ApartmentCommunitiesDeeplink.handleDeepLinkFailed",
                        customData = mapOf("failureMessage" to "Security error: ${e.message}"),
                    ),
                )
                appShellLauncher.launch(context, true)
            }
        }
    }

    /**
     * Only the https form is returned, although checkScheme accepts two schemes.
     */
    override fun retrievePattern(): String = "https://www.galvedex.com/homes/apartment-communities"

    private fun checkScheme(inputLink: Uri?): Boolean {
        return inputLink.isHttpsScheme() || inputLink.isZillowScheme()
    }

    internal suspend fun getSearchAction(context: Context): GlobalSearchForLocationAction {
        val searchFilter = searchFilterManager.filter
        // The filter counts as empty only when every listed field is unset, including
        // schoolDistrictId equal to -2 and isValidRegion false. Any one set field keeps the plain
        // empty-string search.
        val hasNoFilters =
            (searchFilter.nlsQuery.isNullOrBlank() &&
                searchFilter.searchTypeText == null &&
                searchFilter.regions.isEmpty() &&
                searchFilter.schoolIds.isEmpty() &&
                searchFilter.schoolDistrictId == -2 &&
                searchFilter.schoolName.isNullOrBlank() &&
                searchFilter.commuteLocation == null &&
                !searchFilter.isValidRegion)

        // A location lookup happens only for an empty filter with permission granted. Otherwise,
        // or when there is no last location or no usable geocode, the code falls through to the
        // empty-string action.
        if (hasNoFilters && zillowLocationManager.isLocationPermissionGranted) {
            val location = LocationUtil.getLastKnownLocation(context)
            if (location != null) {
                val geocodedResult = geocodeCityState(location, context)
                if (!geocodedResult.isNullOrBlank()) {
                    // For example, locality Seattle with adminArea Washington gives "Seattle
                    // Washington area", which is passed with the flag true.
                    return GlobalSearchForLocationAction(geocodedResult, true)
                }
            }
        }

        return GlobalSearchForLocationAction("")
    }

    internal suspend fun geocodeCityState(
        location: ZGeoPoint,
        context: Context,
    ): String? {
        val lat = location.latitude
        val lng = location.longitude
        // geocodeLocation can return null, and let then passes that null through as the result.
        val geocoder = geocodeLocation(context, lat, lng, telemetry)
        val locale =
            geocoder?.let {
                // subAdminArea is used only when locality is null. A blank but non-null locality
                // is kept, and it makes the result null below.
                val city = it.locality ?: it.subAdminArea
                val state = it.adminArea
                // City and state must both be non-blank. A known city with no state yields null,
                // and getSearchAction then uses the empty search.
                if (!city.isNullOrBlank() && !state.isNullOrBlank()) {
                    "$city $state area"
                } else {
                    null
                }
            }
        return locale
    }

    internal fun applyFilters() {
        // Changes are made on the object returned by filter, which getSearchAction reads again
        // afterwards.
        val searchFilter = searchFilterManager.filter

        // Set both RENTAL and showOnlyApartmentCommunity
        searchFilter.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL)
        searchFilter.setShowOnlyApartmentCommunity(true)
        searchFilter.setListingCategoryFilter(ListingCategoryFilter.ALL)

        // Ensure sale listings are disabled
        searchFilter.forSaleEnabled = false

        val rentalDefaultSortOrder = ServerSortOrder.getRentalDefault()
        // The sort order is set to the rental default on every handled link, to match the
        // rental-only filter set above.
        SortOrderUtil.setServerSortOrder(rentalDefaultSortOrder, true, false)
    }
}
