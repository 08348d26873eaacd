/*
 * Binds ProDataApi in the app scope to a Retrofit POST that asks for professional data of a given
 * type. The call is queued through the PX-aware base class under the name "ProData", and its
 * protobuf reply is turned into an ApiResponse by ProDataAdapter. getError maps numeric codes to
 * ProDataApiError.
 */
package com.galvedex.android.webservices.auth

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.auth.ProDataApi.ProDataApiCallback
import com.galvedex.android.webservices.auth.ProDataApi.ProDataApiError
import com.galvedex.android.webservices.auth.ProDataApi.ProDataApiInput
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.mobile.webservices.ProfessionalData.ProData
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.POST
import retrofit2.http.Query

@ContributesBinding(AppScope::class, boundType = ProDataApi::class)
class RetrofitProDataApi @Inject constructor(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<ProDataApiError>(shouldQueue), ProDataApi {

    /**
     * Sent as the v query parameter on every request.
     */
    private val PRO_DATA_VERSION = "0"

    interface ProDataService {
        /**
         * Both values go in the query string, so the POST has no body.
         */
        @POST("/web-services/ProData")
        fun getProData(
            @Query("v") version: String?, @Query("data") data: String?
        ): Call<ProData>
    }

    override fun getError(code: Int): ProDataApiError {
        return ProDataApiError.getErrorByCode(code)
    }

    private val service: ProDataService = retrofit.create(ProDataService::class.java)

    override fun getProData(
        input: ProDataApiInput,
        callback: ProDataApiCallback
    ) {
        enqueue(
            "ProData",
            input,
            service.getProData(PRO_DATA_VERSION, input.type.toString()),
            callback,
            ProDataAdapter()
        )
    }
}
