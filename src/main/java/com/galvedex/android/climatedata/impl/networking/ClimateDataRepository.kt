package com.galvedex.android.climatedata.impl.networking

import com.galvedex.android.climatedata.ClimateLegends
import com.galvedex.android.webservices.api.ApiResponse
import javax.inject.Inject

/**
 * Source of the climate risk legends for the map layer.
 */
class ClimateDataRepository @Inject constructor(
    private val climateDataApi: ClimateDataApi,
) {
    suspend fun getClimateLegend(): ApiResponse<ClimateLegends, ClimateDataApi.ClimateDataApiError> =
        climateDataApi.getClimateLegend()
}
