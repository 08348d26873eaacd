/*
 * Declares a suspending building-details request whose input pairs a query id with a set of query
 * variables. Moshi writes those variables under the JSON key "variables". The call returns an
 * ApiResponse that carries either a BuildingInfoDetail or a BuildingDetailsApiError.
 */
package com.galvedex.android.webservices.api.buildingdetails

import com.galvedex.android.webservices.bdp.BuildingDetailsApiError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.retrofit.buildingdetails.BuildingInfoDetail

interface BuildingDetailsApi {
    suspend fun getBuildingDetails(input: BuildingDetailsApiInput): ApiResponse<BuildingInfoDetail, BuildingDetailsApiError>

    @JsonClass(generateAdapter = true)
    data class BuildingDetailsApiInput(
        val queryId: String = "458c15a7358ccad7d9d6cac4b8a47307",
        @Json(name = "variables")
        val query: QueryVariables
    )
    {
        // Lets callers pass only the variables, so queryId keeps its default.
        constructor(@Json(name = "variables") variables: QueryVariables) : this(query = variables)
    }

    @JsonClass(generateAdapter = true)
    data class QueryVariables(
        var lotId: Long? = null,
        var latitude: Double? = null,
        var longitude: Double? = null,
        var buildingKey: String = "",
        val svFeatureArea: String = "bdpCarousel",
        val svWidth: Int = 414,
        val svHeight: Int = 305
    )
}
