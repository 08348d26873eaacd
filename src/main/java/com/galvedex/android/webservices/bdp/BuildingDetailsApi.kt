/*
 * Declares a suspend call that sends a query id with its variables and returns building detail
 * data or an error inside ApiResponse. The nested classes form the JSON request body that Moshi
 * writes.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.api.ApiResponse

interface BuildingDetailsApi {
    suspend fun getBuildingDetails(
        input: BuildingDetailsApiInput
    ): ApiResponse<BuildingInfoDetail, BuildingDetailsApiError>

    @JsonClass(generateAdapter = true)
    data class BuildingDetailsApiInput @JvmOverloads constructor(
        val queryId: String = "5d19910b5c0523adb6115c91a4fd3a52",
        @Json(name = "variables") val query: QueryVariables
    )

    /**
     * lotId and buildingKey are var so callers can set them after construction; the image fields
     * default to 414 by 305.
     */
    @JsonClass(generateAdapter = true)
    data class QueryVariables(
        var lotId: Long? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        var buildingKey: String = "",
        val svFeatureArea: String = "bdpCarousel",
        val svWidth: Int = 414,
        val svHeight: Int = 305
    )
}
