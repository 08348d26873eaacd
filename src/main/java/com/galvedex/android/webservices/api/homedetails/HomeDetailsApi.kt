/*
 * Describes the input for a home-details request and the call that takes it. QueryVariables holds
 * the home's zpid and several fixed defaults, and HomeDetailsApiInput wraps it with a query id.
 * The two enums turn placement and surface choices into the strings that are sent.
 */
package com.galvedex.android.webservices.api.homedetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.retrofit.homedetails.HomeInfoDetail

interface HomeDetailsApi {
    @JsonClass(generateAdapter = true)
    data class HomeDetailsApiInput @JvmOverloads constructor(val queryId: String = "6ac2797bd284980a5dba8408c4f692b5",
                              @Json(name = "variables") val query: QueryVariables)

    @JsonClass(generateAdapter = true)
    data class QueryVariables(val zpid: Int,
                         val svFeatureArea: String = "hdpMediaWall",
                         val zoUpsellSurfaceId: String = ZoUpsellSurfaceId.OFF_MARKET.value,
                         val zoUpsellPlacementId: String = ZoUpsellPlacementId.ANDROID_INLINE.value,
                         val ssid: String? = null)

    @Suppress("kotlin:S101")
    enum class ZoUpsellPlacementId(val value: String) {
        WOW_MOBILE("wow-mobile"),
        ANDROID_INLINE("android-inline-v1")
    }

    @Suppress("kotlin:S101")
    enum class ZoUpsellSurfaceId(val value: String) {
        FOR_SALE("fshdp"),
        OFF_MARKET("omhdp")
    }

    @Suppress("kotlin:S6517")
    suspend fun getHomeDetails(homeDetailsApiInput: HomeDetailsApiInput):
        ApiResponse<HomeInfoDetail, HomeDetailsApiError>
}
