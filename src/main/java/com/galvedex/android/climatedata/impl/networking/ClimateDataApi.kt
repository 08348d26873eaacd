package com.galvedex.android.climatedata.impl.networking

import com.galvedex.android.climatedata.ClimateLegends
import com.galvedex.android.webservices.api.ApiResponse
import com.squareup.moshi.JsonClass

/**
 * API for the climate risk map legends.
 */
interface ClimateDataApi {
    /**
     * Fetches the legends of every climate risk layer.
     */
    suspend fun getClimateLegend(): ApiResponse<ClimateLegends, ClimateDataApiError>

    /**
     * The legends response: the layers' opacity and one legend per climate type.
     */
    @JsonClass(generateAdapter = true)
    data class MapColorsJson(
        val opacity: Double,
        val flood: ClimateTypeJson,
        val fire: ClimateTypeJson,
        val air: ClimateTypeJson,
        val wind: ClimateTypeJson,
        val heatMaxTemp: ClimateTypeJson,
    )

    @JsonClass(generateAdapter = true)
    data class ClimateTypeJson(
        val mapLegend: MapLegendJson,
    )

    @JsonClass(generateAdapter = true)
    data class MapLegendJson(
        val colors: List<LegendColorJson>,
    )

    @JsonClass(generateAdapter = true)
    data class LegendColorJson(
        val color: String,
        val represents: RepresentsJson,
    )

    @JsonClass(generateAdapter = true)
    data class RepresentsJson(
        val unit: String?,
        val min: Double?,
    )

    enum class ClimateDataApiError {
        CLIENT_ERROR,
        SERVER_ERROR,
        NETWORK_ERROR,
    }
}
