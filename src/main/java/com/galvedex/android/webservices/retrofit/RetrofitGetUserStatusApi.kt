/*
 * Asks the GetUserStatus web service about an email address, posting the email as a form field and
 * the locale as an optional query parameter. callGetUserStatus builds the Retrofit call and queues
 * it through the inherited enqueue with a GetUserStatusAdapter. It then returns a handle whose
 * cancel aborts that same call. getError maps numeric codes to GetUserStatusApiError.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.adapter.protobuf.GetUserStatusAdapter
import com.galvedex.android.webservices.auth.GetUserStatusApi
import com.galvedex.android.webservices.auth.GetUserStatusApi.GetUserStatusApiError
import com.galvedex.android.webservices.auth.GetUserStatusApi.GetUserStatusApiInput
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.GetUserStatusResult
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

internal class RetrofitGetUserStatusApi(retrofit: Retrofit, shouldQueue: ShouldQueue) : PXRetrofitApi<GetUserStatusApiError>(shouldQueue), GetUserStatusApi {

    interface GetUserStatusService {
        @FormUrlEncoded
        @POST("/web-services/GetUserStatus")
        fun GetUserStatus(@Field("email") email: String, @Query("locale") locale: String?): Call<GetUserStatusResult.Result>
    }

    private val mAdapter: GetUserStatusAdapter = GetUserStatusAdapter()
    private val mRetrofit: Retrofit = retrofit
    private var mService: GetUserStatusService = mRetrofit.create<GetUserStatusService>(GetUserStatusService::class.java!!)

    override fun callGetUserStatus(input: GetUserStatusApiInput, callback: GetUserStatusApi.IGetUserStatusApiCallback): ICancellableApi {
        val call = mService.GetUserStatus(input.email, input.locale)
        // The handle captures the call object, so cancelling it stops exactly the request queued
        // below, whether it is still pending or already running.
        val api = object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }
        enqueue("GetUserStatus", input, call, callback, mAdapter)
        return api
    }

    override fun getError(error: Int): GetUserStatusApiError {
        return GetUserStatusApiError.getErrorByCode(error)
    }
}
