/*
 * Fetches offer details for a zpid and an offer id by POSTing a JSON string to the offer-details
 * endpoint. getOfferDetails builds the input and hands execute a label, that input, a lambda
 * making the Retrofit call, and OfferDetailsAdapter. The lambda supplies headers from header() and
 * a body serialized by getRequestBody. getError maps numeric codes to OfferDetailsApiError values
 * for the base class.
 */
package com.galvedex.android.webservices.retrofit.offers

import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.json.OfferDetailsAdapter
import com.galvedex.android.webservices.api.offers.OfferDetailsApiInput
import com.galvedex.android.webservices.api.offers.OfferDetailsApiError
import com.galvedex.android.webservices.api.offers.QueryVariables
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

class RetrofitOfferDetailsApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue = ShouldQueue(false)
) : PXRetrofitApi<OfferDetailsApiError>(shouldQueue) {

    private var service: OfferDetailsApiService = retrofit.create(OfferDetailsApiService::class.java)
    private val adapter = OfferDetailsAdapter()

    interface OfferDetailsApiService {
        // The leading slash makes the path resolve from the root of the Retrofit base URL's host,
        // replacing any path in the base URL.
        @POST("/api/public/v1/offer-details")
        suspend fun getOfferDetails(
            @HeaderMap header: Map<String, String>,
            @Body mRequest: String
        ): Response<OfferDetailsResults>
    }

    suspend fun getOfferDetails(
        zpid: String,
        offerId: String
    ): ApiResponse<OfferDetails, OfferDetailsApiError> {
        val input = OfferDetailsApiInput(
            variables = QueryVariables(zpid, offerId)
        )

        // The network call is passed as a lambda, so it runs only when execute invokes it.
        return execute("OfferDetails", input, {
            // Headers and body are rebuilt each time the lambda runs.
            service.getOfferDetails(header(), getRequestBody(input))
        }, adapter)
    }

    private fun header(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        headers["Content-Type"] = "application/json"
        // The flag values are the strings "true" and "false".
        headers["AddFlashMobHeader"] = true.toString()
        headers["AddGlobalParams"] = false.toString()

        // This runs after the fixed entries are set, on the same mutable map that is returned.
        allowNetworkErrorToBeHandled(headers)

        return headers
    }

    private fun getRequestBody(input: OfferDetailsApiInput): String {
        // A new Moshi instance is built for each body, separate from any converters on the
        // Retrofit instance.
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(OfferDetailsApiInput::class.java)
        return jsonAdapter.toJson(input)
    }

    /**
     * A code with no matching error gives SERVER_ERROR.
     */
    override fun getError(code: Int): OfferDetailsApiError {
        return OfferDetailsApiError.getErrorByCode(code)
    }
}
