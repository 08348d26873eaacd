package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.webservices.api.homedetails.HomeDetailsApiError
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import retrofit2.Retrofit

@StabilityInferred(parameters = 0)
class RetrofitHomeDetailsApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<HomeDetailsApiError>(shouldQueue), HomeDetailsApi {

    /**
     * Retrofit builds the HomeDetailsApiService implementation here, once for the lifetime of this
     * object.
     */
    private val service: HomeDetailsApiService = retrofit.create(HomeDetailsApiService::class.java)
    private val adapter: HomeDetailsResultsAdapter = HomeDetailsResultsAdapter()

    /**
     * Numeric codes map to typed errors through getErrorByCode.
     */
    override fun getError(code: Int): HomeDetailsApiError {
        return HomeDetailsApiError.getErrorByCode(code)
    }

    private val gson: Gson = Gson()

    interface HomeDetailsApiService
}
