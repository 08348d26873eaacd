/*
 * Requests the client configuration and passes the response body, as a String, to an adapter for
 * the callback. Unlike the other APIs here, it extends RetrofitApi, so it takes no ShouldQueue and
 * sends no extra headers.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.api.adapter.json.ClientConfigurationAdapter
import com.galvedex.android.webservices.api.clientconfiguration.ClientConfigurationApi
import com.galvedex.android.webservices.api.clientconfiguration.ClientConfigurationApi.ClientConfigurationApiError
import com.galvedex.android.webservices.api.clientconfiguration.ClientConfigurationApi.ClientConfigurationApiInput
import com.galvedex.android.webservices.api.clientconfiguration.ClientConfigurationApi.IClientConfigurationApiCallback
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class RetrofitClientConfigurationApi(retrofit: Retrofit) :
    RetrofitApi<ClientConfigurationApiError>(), ClientConfigurationApi {
    private val mAdapter: ClientConfigurationAdapter
    private val mRetrofit: Retrofit
    private var mService: ClientConfigurationService

    /**
     * The adapter, Retrofit and service are all set once here, and the service proxy is reused for
     * every call.
     */
    init {
        mAdapter = ClientConfigurationAdapter()
        mRetrofit = retrofit
        mService = mRetrofit.create(ClientConfigurationService::class.java)
    }

    override fun callClientConfiguration(
        input: ClientConfigurationApiInput, callback: IClientConfigurationApiCallback) {
        // The five input fields map to the an, av, t, v and d query parameters.
        enqueue("ClientConfiguration", input,
            mService.ClientConfiguration(input.an, input.av, input.t, input.v, input.d),
            callback, mAdapter)
    }

    /**
     * Each numeric error code is converted to a ClientConfigurationApiError by the enum's lookup.
     */
    override fun getError(code: Int): ClientConfigurationApiError =
        ClientConfigurationApiError.getErrorByCode(code)

    interface ClientConfigurationService {
        // The body is declared as String, so the adapter, not a Retrofit converter, parses the
        // configuration.
        @GET("/web-services/ClientConfiguration")
        fun ClientConfiguration(
            @Query("an") appName: String?,
            @Query("av") appVersion: String?,
            @Query("t") type: String?,
            @Query("v") version: Int,
            @Query("d") deviceType: String?
        ): Call<String>
    }
}
