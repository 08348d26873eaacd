/*
 * Talks to the ClaimedHomes web service in three ways: a callback-based edit, a callback-based
 * list, and a suspend list. The two callback methods build a Call and pass it to the inherited
 * enqueue. getListClaimedHomes instead hands a request lambda to execute and returns an
 * ApiResponse directly. All three use the same adapter, which turns the results list into the data
 * the callers receive.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.ClaimedHomeData.ClaimedHomeType
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.protobuf.ClaimedHomesAdapter
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi.ClaimedHomesApiError
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi.EditClaimedHomesApiInput
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi.ListClaimedHomesApiInput
import com.galvedex.android.webservices.api.claimedhomes.IClaimedHomesApiCallback
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.ClaimedHomesListResults
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

class RetrofitClaimedHomesApi(retrofit: Retrofit, shouldQueue: ShouldQueue) : PXRetrofitApi<ClaimedHomesApi.ClaimedHomesApiError>(shouldQueue), ClaimedHomesApi {
    /**
     * One adapter instance is shared by all three request paths.
     */
    private val mAdapter = ClaimedHomesAdapter()
    private val mRetrofit: Retrofit = retrofit
    private var mService: ClaimedHomesService = mRetrofit.create(ClaimedHomesService::class.java)

    override fun callEditClaimedHomes(input: EditClaimedHomesApiInput, callback: IClaimedHomesApiCallback) {
        // allowNetworkErrorToBeHandled fills this map, and the map is then sent as request
        // headers.
        val additionalHeaders = LinkedHashMap<String, String>().apply {
            allowNetworkErrorToBeHandled(this)
        }

        // Edit sends the zpid and claim fields from the input, together with the version and the
        // act keyword.
        enqueue("claimedHomes", input, mService.claimedHomes(additionalHeaders, input.v, input.act.keyword,
                input.zpid, input.claimType, input.claimSubType), callback, mAdapter)
    }

    override fun callListClaimedHomes(input: ListClaimedHomesApiInput, callback: IClaimedHomesApiCallback) {
        val additionalHeaders = LinkedHashMap<String, String>().apply {
            allowNetworkErrorToBeHandled(this)
        }
        // List reuses the same endpoint but passes null for zpid and both claim fields, so
        // Retrofit leaves those parameters out of the query.
        enqueue("claimedHomes", input, mService.claimedHomes(additionalHeaders, input.v, input.act.keyword,
                null, null, null), callback, mAdapter)
    }

    /**
     * A code that maps to no error gives SERVER_ERROR.
     */
    override fun getError(code: Int): ClaimedHomesApiError {
        return ClaimedHomesApiError.getErrorByCode(code)
    }

    override suspend fun getListClaimedHomes(): ApiResponse<Map<ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomesApiError> {
        // This input supplies only the version and act keyword for the query below.
        val input = ListClaimedHomesApiInput()
        // Unlike the callback paths, this request sends an empty header map, so the headers from
        // allowNetworkErrorToBeHandled are not added here.
        return execute("claimedHomes", ListClaimedHomesApiInput(), {
            mService.getClaimedHomes(emptyMap(), input.v, input.act.keyword, null, null, null)
        }, mAdapter)
    }

    interface ClaimedHomesService {
        /**
         * The path starts with a slash, so Retrofit resolves it from the base URL's host.
         */
        @GET("/web-services/ClaimedHomes")
        fun claimedHomes(@HeaderMap additionalHeaders: Map<String, String>, @Query("v") version: Int,
                         @Query("act") act: String, @Query("zpid") zpid: Int?,
                         @Query("claimType") claimType: String?, @Query("claimSubType") claimSubType: String?):
                Call<ClaimedHomesListResults.ClaimedHomesResultsList>

        /**
         * This is the suspend form of the same GET. It returns a Response rather than a Call,
         * which is what execute consumes.
         */
        @GET("/web-services/ClaimedHomes")
        suspend fun getClaimedHomes(@HeaderMap additionalHeaders: Map<String, String>, @Query("v") version: Int,
                                    @Query("act") act: String, @Query("zpid") zpid: Int?,
                                    @Query("claimType") claimType: String?, @Query("claimSubType") claimSubType: String?):
                Response<ClaimedHomesListResults.ClaimedHomesResultsList>
    }
}
