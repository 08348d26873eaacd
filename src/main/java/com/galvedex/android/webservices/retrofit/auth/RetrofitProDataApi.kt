/*
 * Fetches professional data of a requested type with a POST request that has no body. The service
 * is created once per instance. Each getProData call sends the fixed version string and the
 * input's type as query parameters, then passes the Call to the base class's enqueue with a new
 * ProDataAdapter. Error codes are mapped to ProDataApiError.
 */
package com.galvedex.android.webservices.retrofit.auth

import com.galvedex.android.webservices.api.adapter.protobuf.ProDataAdapter
import com.galvedex.android.webservices.auth.ProDataApi
import com.galvedex.android.webservices.auth.ProDataApi.ProDataApiError
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.ProfessionalData
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit implementation of the ProDataApi
 */
class RetrofitProDataApi(private val mRetrofit: Retrofit,
                         shouldQueue : ShouldQueue
)
    : PXRetrofitApi<ProDataApiError>(shouldQueue), ProDataApi {
    /**
     * Kept as the string "0" because the service's "v" parameter is declared as a String here,
     * unlike the Int version in the other APIs.
     */
    private val PRO_DATA_VERSION = "0"
    private val mService = mRetrofit.create(ProDataService::class.java)

    interface ProDataService {
        // Both parameters go in the query string. The POST carries no body.
        @POST("/web-services/ProData")
        fun getProData(@Query("v") version: String, @Query("data") type: String) : Call<ProfessionalData.ProData>
    }

    override fun getError(errorCode: Int): ProDataApiError {
        return ProDataApiError.getErrorByCode(errorCode)
    }

    override fun getProData(input: ProDataApiInput,
                            callback: ProDataApiCallback) {

        // The input's type is sent as its toString text.
        val call = mService.getProData(PRO_DATA_VERSION, input.type.toString())
        // A new adapter is created for each request.
        enqueue("ProData", input, call, callback, ProDataAdapter())
    }

}
