/*
 * Turns a parsed MapColorsJson into a ClimateLegends object wrapped in ApiResponse, flattening
 * each climate type's legend colors into ClimateLegend entries. A null response becomes an error
 * ApiResponse carrying CLIENT_ERROR instead of data.
 */
package com.galvedex.android.climatedata.impl.networking

import com.galvedex.android.climatedata.ClimateLegend
import com.galvedex.android.climatedata.ClimateLegends
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter

class ClimateLegendAdapter : IResponseAdapter<ClimateDataApi.MapColorsJson, ClimateLegends,
        ClimateDataApi.ClimateDataApiError> {
    override fun adapt(
        response: ClimateDataApi.MapColorsJson?
    ): ApiResponse<ClimateLegends, ClimateDataApi.ClimateDataApiError> {
        // Opacity passes through unchanged, and each of the five climate types goes through
        // convertJsonToData once.
        return response?.run {
            ApiResponse(
                ClimateLegends(
                    opacity,
                    convertJsonToData(this.flood),
                    convertJsonToData(this.fire),
                    convertJsonToData(this.wind),
                    convertJsonToData(this.air),
                    convertJsonToData(this.heatMaxTemp),
                )
            )
        }
            ?: ApiResponse(ApiResponse.Error(ClimateDataApi.ClimateDataApiError.CLIENT_ERROR, null, null, null))
    }

    /**
     * Keeps the order of mapLegend.colors, and an empty colors list yields an empty list. Each
     * entry copies only the color, the unit it represents and its min.
     */
    private fun convertJsonToData(
        climateTypeJson: ClimateDataApi.ClimateTypeJson
    ): List<ClimateLegend> {
        // Presized to the color count, since exactly one legend is added per color.
        val climateLegends: MutableList<ClimateLegend> =
            ArrayList(climateTypeJson.mapLegend.colors.size)

        climateTypeJson.run {
            for (climateLegendColor in this.mapLegend.colors) {
                climateLegends.add(
                    ClimateLegend(
                        climateLegendColor.color,
                        climateLegendColor.represents.unit,
                        climateLegendColor.represents.min,
                    )
                )
            }
        }

        return climateLegends
    }
}
