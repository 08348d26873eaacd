/*
 * Turns a home lookup request into the JSON string sent to the server by copying the input's ids,
 * filters, sort order and buildings into HomeLookupRequestParameters.
 */
package com.galvedex.android.webservices.retrofit.mobilesearch.homes

import com.galvedex.android.webservices.WebServiceModule
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi
import com.galvedex.android.webservices.retrofit.propertysearch.HomeDetailsUriParameters

class HomeLookupApiConverter {

    fun convert(
        input: HomeLookupApi.HomeLookupApiInput,
        homeDetailsUriParams: HomeDetailsUriParameters
    ): String {

        // Arguments are positional, so their order must match the data class; the sort order is
        // split into an ascending flag and a server string.
        return HomeLookupRequestParameters(
            homeDetailsUriParams,
            input.zpidList,
            input.satelliteViewFilters,
            input.sortOrder.isAscending,
            input.sortOrder.serverParameterForFlashMobApi,
            input.listingCategoryFilter,
            input.buildings
        ).let {
            HomeLookupRequestParametersJsonAdapter(
                WebServiceModule().provideMoshi()
            ).toJson(it)
        }
    }
}
