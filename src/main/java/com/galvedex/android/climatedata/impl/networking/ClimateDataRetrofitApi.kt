/*
 * Fetches the legends over HTTP through the Retrofit service and turns every outcome into an
 * ApiResponse: a successful response goes through ClimateLegendAdapter, while an HTTP error status
 * or an I/O failure becomes an error response.
 */
package com.galvedex.android.climatedata.impl.networking

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.climatedata.ClimateLegends
import com.galvedex.android.webservices.api.ApiResponse
import com.squareup.anvil.annotations.ContributesBinding
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response
import retrofit2.http.GET

@ContributesBinding(AppScope::class, boundType = ClimateDataApi::class)
class ClimateDataRetrofitApi @Inject constructor(
    private val service: ClimateDataService,
) : ClimateDataApi {
    private val adapter = ClimateLegendAdapter()

    override suspend fun getClimateLegend(): ApiResponse<ClimateLegends, ClimateDataApi.ClimateDataApiError> {
        return try {
            val response = service.getClimateLegend()
            // isSuccessful covers status codes 200 to 299; any other status, 404 as well as 500,
            // is reported as SERVER_ERROR with the response's code and message.
            if (response.isSuccessful) {
                adapter.adapt(response.body())
            } else {
                ApiResponse(
                    ApiResponse.Error(
                        ClimateDataApi.ClimateDataApiError.SERVER_ERROR,
                        response.code(),
                        response.message(),
                        null
                    )
                )
            }
        } catch (e: IOException) {
            // I/O failures carry no status code, only the exception and its message; only
            // IOException is caught here, so other exceptions reach the caller.
            ApiResponse(ApiResponse.Error(ClimateDataApi.ClimateDataApiError.NETWORK_ERROR, null, e.message, null, e))
        }
    }

    interface ClimateDataService {
        /**
         * The leading slash makes the path absolute, so Retrofit resolves it against the host of
         * the base URL rather than appending it to the base URL's path.
         */
        @GET("/climate/map-legends")
        suspend fun getClimateLegend(): Response<ClimateDataApi.MapColorsJson>
    }
}
