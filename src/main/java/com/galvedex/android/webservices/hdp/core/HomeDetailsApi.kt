/*
 * Defines the request body and the suspend call for fetching home details, which returns either a
 * HomeInfoDetail or a HomeDetailsApiError. Callers build QueryVariables around a zpid, wrap it in
 * HomeDetailsApiInput and pass it to getHomeDetails.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApiError
import com.galvedex.android.util.placement.AppSurfaceId

interface HomeDetailsApi {

    @JsonClass(generateAdapter = true)
    data class HomeDetailsApiInput @JvmOverloads constructor(
        val queryId: String = "afb76247e9836eb1a2201e8f2892fe99",
        @Json(name = "variables")
        val query: QueryVariables,
    )

    /**
     * Only zpid is required; every other field has a default, and ssid stays null unless set.
     */
    @JsonClass(generateAdapter = true)
    data class QueryVariables(
        val zpid: Int,
        val svFeatureArea: String = "hdpMediaWall",
        val zoUpsellSurfaceId: String = AppSurfaceId.OFF_MARKET.value,
        val zoUpsellPlacementId: String = "android-inline-v1",
        val ssid: String? = null,
        val includeCFRD: Boolean = false,
        val includeZoUpsellDisplayInfo: Boolean = true,
        val includeZhlData: Boolean = false,
        val includePersonalizedMortgageCta: Boolean = false,
    )

    suspend fun getHomeDetails(homeDetailsApiInput: HomeDetailsApiInput):
        ApiResponse<HomeInfoDetail, HomeDetailsApiError>
}
