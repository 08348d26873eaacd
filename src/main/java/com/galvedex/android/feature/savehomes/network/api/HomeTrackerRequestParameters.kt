package com.galvedex.android.feature.savehomes.network.api

import com.galvedex.android.webservices.retrofit.propertysearch.HomeDetailsUriParameters
import com.galvedex.android.webservices.retrofit.propertysearch.SatelliteViewFilters

/**
 * Parameters needed for Home Tracker Fetch requests.
 */
data class HomeTrackerRequestParameters(
    private val homeDetailsUriParameters: HomeDetailsUriParameters?,
    private val satelliteViewFilters: SatelliteViewFilters?,
    private val sortAscending: Boolean?,
    private val justMine: Boolean?,
    private val sortOrder: String?
)
