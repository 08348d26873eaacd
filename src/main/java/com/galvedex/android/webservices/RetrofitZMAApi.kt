/*
 * Implements ZMAApi over Retrofit: ZMAApiService declares the account, profile and consent
 * endpoints, and each interface method maps onto one of them. Callback-style methods create a Call
 * and hand it to the inherited enqueue with a log label, the input and an optional response
 * adapter. They return a handle whose cancel cancels that same Call. Suspend methods pass a method
 * reference to the inherited execute instead. getError converts numeric codes into ZMAApiError for
 * the base class.
 */
package com.galvedex.android.webservices

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.profile.AccountInfoAdapter
import com.galvedex.android.webservices.profile.ZMAApi
import com.galvedex.android.webservices.profile.ZMAApi.AccountInfoJson
import com.galvedex.android.webservices.profile.ZMAApi.ConsentApiInput
import com.galvedex.android.webservices.profile.ZMAApi.IAccountInfoCallback
import com.galvedex.android.webservices.profile.ZMAApi.NameInput
import com.galvedex.android.webservices.profile.ZMAApi.ZMAApiError
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.PUT

class RetrofitZMAApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<ZMAApiError>(shouldQueue), ZMAApi {
    /**
     * Retrofit generates this implementation from the annotated interface below; base URL, client
     * and converters come from the supplied Retrofit.
     */
    private val service: ZMAApiService = retrofit.create(ZMAApiService::class.java)
    /**
     * Only the account-info call uses the adapter; the name and consent calls pass null in its
     * place.
     */
    private val adapter = AccountInfoAdapter()

    override fun getAccountInfo(callback: IAccountInfoCallback): ICancellableApi {
        val apiCall = service.retrieveAccountInfo()

        enqueue("GetAccountInfo (ZMA)", Unit, apiCall, callback, adapter)

        // The handle captures apiCall, so cancel stops exactly the request enqueued above.
        return object : ICancellableApi {
            override fun cancel() {
                apiCall.cancel()
            }
        }
    }

    override fun updateName(input: ZMAApi.NameInput, callback: ZMAApi.INameCallback): ICancellableApi {
        val apiCall = service.updateName(input)

        enqueue("UpdateName (ZMA)", input, apiCall, callback, null)

        return object : ICancellableApi {
            override fun cancel() {
                apiCall.cancel()
            }
        }
    }

    /**
     * Lets the inherited base class turn a numeric code into the ZMAApiError type.
     */
    override fun getError(code: Int): ZMAApiError {
        return ZMAApiError.getErrorByCode(code)
    }

    override suspend fun updateConsent(
        input: ZMAApi.ConsentApiInput
    ): ApiResponse<Unit, ZMAApiError> {
        return execute("UpdateConsent (ZMA)", input, service::patchConsent, null)
    }

    /**
     * Suspend counterpart of the callback updateName; both send NameInput to the same PUT profiles
     * path.
     */
    override suspend fun updateName(
        input: ZMAApi.NameInput
    ): ApiResponse<Unit, ZMAApiError> {
        return execute("UpdateName (ZMA)", input, service::putName, null)
    }

    interface ZMAApiService {
        /**
         * Every endpoint sends these same three headers, and Content-Type declares the JSON body.
         */
        @Headers(
            "AddFlashMobHeader: true",
            "AddGlobalParams: false",
            "Content-Type: application/json"
        )
        @GET("/api/public/v1/mobile-auth/accounts")
        fun retrieveAccountInfo(): Call<AccountInfoJson>

        @Headers(
            "AddFlashMobHeader: true",
            "AddGlobalParams: false",
            "Content-Type: application/json"
        )
        @PUT("/api/public/v1/mobile-auth/accounts/profiles")
        fun updateName(
            @Body input: NameInput
        ): Call<Unit>

        @Headers(
            "AddFlashMobHeader: true",
            "AddGlobalParams: false",
            "Content-Type: application/json"
        )
        @PATCH("/api/public/v1/mobile-auth/accounts/consents")
        suspend fun patchConsent(
            @Body input: ConsentApiInput
        ): Response<Unit>

        @Headers(
            "AddFlashMobHeader: true",
            "AddGlobalParams: false",
            "Content-Type: application/json"
        )
        @PUT("/api/public/v1/mobile-auth/accounts/profiles")
        suspend fun putName(
            @Body input: NameInput
        ): Response<Unit>
    }
}
