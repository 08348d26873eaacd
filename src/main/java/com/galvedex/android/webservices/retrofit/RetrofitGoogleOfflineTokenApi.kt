/*
 * Registers a Google offline token with the googleOfflineToken web service. Anvil binds this class
 * as the GoogleOfflineTokenApi in AppScope, and Dagger builds it through the @Inject constructor,
 * so callers obtain it by injection. Each registration builds a GET call carrying the token as a
 * query parameter, the REGISTER command string as act, and version 0. The call is then queued
 * through the inherited enqueue with a GoogleOfflineTokenAdapter. getError maps numeric codes to
 * GoogleOfflineTokenApiError.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.api.adapter.protobuf.GoogleOfflineTokenAdapter
import com.galvedex.android.webservices.auth.google.GoogleOfflineTokenApi
import com.galvedex.android.webservices.auth.google.GoogleOfflineTokenApi.GoogleOfflineTokenApiError
import com.galvedex.android.webservices.auth.google.GoogleOfflineTokenApi.GoogleOfflineTokenApiInput
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.mobile.webservices.GoogleOfflineTokenInfo
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * Implements the interface for GoogleOfflineTokenApi using Retrofit.
 */
@ContributesBinding(boundType = GoogleOfflineTokenApi::class, scope = AppScope::class)
internal class RetrofitGoogleOfflineTokenApi @Inject constructor(retrofit: Retrofit, shouldQueue: ShouldQueue) : PXRetrofitApi<GoogleOfflineTokenApiError>(shouldQueue), GoogleOfflineTokenApi {
    interface GoogleOfflineTokenService {
        @GET("/web-services/googleOfflineToken")
        fun googleOfflineToken(@HeaderMap httpHeaders: Map<String, String>, @Query("v") version: Int, @Query("act") action: String, @Query("token") token: String): Call<GoogleOfflineTokenInfo.Result>
    }

    private val mAdapter = GoogleOfflineTokenAdapter()
    private val mRetrofit: Retrofit = retrofit
    private var mService: GoogleOfflineTokenService = mRetrofit.create<GoogleOfflineTokenService>(GoogleOfflineTokenService::class.java)

    override fun registerGoogleOfflineToken(input: GoogleOfflineTokenApiInput, callback: GoogleOfflineTokenApi.IGoogleOfflineTokenApiCallback) {
        val headers = LinkedHashMap<String, String>()
        // The map is passed to allowNetworkErrorToBeHandled before the call is created, so any
        // headers it adds are bound by @HeaderMap; the version argument below is fixed at 0.
        allowNetworkErrorToBeHandled(headers)
        enqueue("googleOfflineToken", input, mService.googleOfflineToken(headers, 0, GoogleOfflineTokenApi.GoogleOfflineTokenCommand.REGISTER.commandString, input.token), callback, mAdapter)
    }

    override fun getError(error: Int): GoogleOfflineTokenApiError {
        return GoogleOfflineTokenApiError.getErrorByCode(error)
    }

}
