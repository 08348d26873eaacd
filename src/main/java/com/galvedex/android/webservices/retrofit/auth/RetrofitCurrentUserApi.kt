/*
 * Fetches the current user's information with a GET request keyed by a token. The service is
 * created once, and each getCurrentUser call builds a Call from the input token. That Call is
 * passed to the base class's enqueue with a new GetCurrentUserAdapter, and error codes are mapped
 * to CurrentUserApiError.
 */
package com.galvedex.android.webservices.retrofit.auth

import com.galvedex.android.webservices.api.adapter.protobuf.GetCurrentUserAdapter
import com.galvedex.android.webservices.auth.CurrentUserApi
import com.galvedex.android.webservices.auth.CurrentUserApi.CurrentUserApiError
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.GetUserInfoResult
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Implementation of the CurrentUserApi using Retrofit
 */
class RetrofitCurrentUserApi(private val mRetrofit: Retrofit,
                             shouldQueue : ShouldQueue
)
    : PXRetrofitApi<CurrentUserApiError>(shouldQueue), CurrentUserApi {

    private val mService = mRetrofit.create(CurrentUserService::class.java)

    interface CurrentUserService {
        // The token is sent only as the "rtoken" query parameter, so it is part of the request
        // URL.
        @GET("/web-services/GetUserInfo")
        fun getCurrentUser(@Query("rtoken") emailToken: String): Call<GetUserInfoResult.Result>
    }

    /**
     * Maps a numeric error code to the API's own error type.
     */
    override fun getError(errorCode: Int): CurrentUserApiError {
        return CurrentUserApiError.getErrorByCode(errorCode)
    }

    override fun getCurrentUser(input: GetCurrentUserInput,
                                callback: IGetCurrentUserCallback) {

        val call = mService.getCurrentUser(input.token)
        // A new adapter is built for each request rather than shared.
        enqueue("GetCurrentUser", input, call, callback, GetCurrentUserAdapter())
    }

}
