/*
 * Builds the JSON request body for a home lookup. It copies fields from the lookup input and the
 * home-details URI parameters into a HomeLookupRequestParameters value, then serializes that value
 * with a Moshi-backed adapter; RetrofitHomeLookupApi calls convert once for each request body it
 * builds.
 */
package com.galvedex.android.webservices.hdp.lookup

import com.galvedex.android.webservices.core.WebServiceModule
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiInput
import com.galvedex.android.webservices.property.DebugRequest
import com.galvedex.android.webservices.property.HomeDetailsUriParameters
import com.galvedex.android.webservices.property.ListingCategoryFilter
import com.galvedex.android.webservices.property.SatelliteViewFilters

/**
 * Convert [HomeLookupApi.HomeLookupApiInput] to the JSON request body string sent by RetrofitHomeLookupApi.
 */
class HomeLookupApiConverter {
    fun convert(input: HomeLookupApiInput, homeDetailsUriParams: HomeDetailsUriParameters): String {
        val satelliteFilter: SatelliteViewFilters? = input.satelliteViewFilters
        val listingCategoryFilter: ListingCategoryFilter? = input.listingCategoryFilter

        val isAscending = input.sortOrder.isAscending
        // The double-bang turns a sort order without a server parameter into a
        // NullPointerException, so every sort order passed here must define one.
        val sortOrderString = input.sortOrder.serverParameterForFlashMobApi!!

        val showAllFirstPartyPhotos = input.showAllFirstPartyPhotos

        // Yields null when there is no debug filter or its rules are null; otherwise each rule's
        // serverValue becomes a key mapped to true, and duplicate server values collapse into one
        // key.
        val debugRequest = run {
            val filterRules = input.debugRulesFilter?.rules
            if (input.debugRulesFilter == null || filterRules == null) null else {
                DebugRequest(true, filterRules.associate { it.serverValue to true })
            }
        }
        val enableRestrictedListings = input.enableRestrictedListings

        val params = HomeLookupRequestParameters(
            homeDetailsUriParams,
            input.zpidList,
            satelliteFilter,
            isAscending,
            sortOrderString,
            listingCategoryFilter,
            input.buildings,
            debugRequest,
            showAllFirstPartyPhotos,
            enableRestrictedListings
        )
        // A new Moshi instance and adapter are built on every convert call.
        val jsonAdapter = HomeLookupRequestParametersJsonAdapter(WebServiceModule().provideMoshi())
        return jsonAdapter.toJson(params)
    }
}
