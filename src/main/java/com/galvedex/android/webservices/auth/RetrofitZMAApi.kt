/*
 * Implements ZMAApi over Retrofit, and Anvil binds it as ZMAApi in AppScope. Each account
 * operation is either a suspend call passed to execute or a Retrofit Call handed to enqueue with a
 * caller callback. The enqueue variants return an ICancellableApi that cancels that same Call. A
 * PUT and a PATCH for name and consent, plus a GET for account info, are declared in the nested
 * ZMAApiService interface. getError maps numeric error codes to ZMAApiError values through
 * getErrorByCode.
 */
package com.galvedex.android.webservices.auth

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.android.webservices.profile.AccountInfoAdapter
import com.galvedex.android.webservices.profile.ZMAApi
import com.galvedex.android.webservices.profile.ZMAApi.AccountInfoJson
import com.galvedex.android.webservices.profile.ZMAApi.ConsentApiInput
import com.galvedex.android.webservices.profile.ZMAApi.IAccountInfoCallback
import com.galvedex.android.webservices.profile.ZMAApi.INameCallback
import com.galvedex.android.webservices.profile.ZMAApi.NameInput
import com.galvedex.android.webservices.profile.ZMAApi.ZMAApiError
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.PUT

@StabilityInferred(parameters = 0)
@ContributesBinding(boundType = ZMAApi::class, scope = AppScope::class)
class RetrofitZMAApi @Inject constructor (retrofit: Retrofit, shouldQueue: ShouldQueue) : PXRetrofitApi<ZMAApiError>(shouldQueue), ZMAApi {

    /**
     * The service is built once per instance from the injected Retrofit, and its request shapes
     * come from the ZMAApiService annotations.
     */
    private val service: ZMAApiService = retrofit.create(ZMAApiService::class.java)
    /**
     * Only getAccountInfo passes this adapter, so the AccountInfoJson body is converted before it
     * reaches the callback. The other calls pass null.
     */
    private val adapter: AccountInfoAdapter = AccountInfoAdapter()

    override suspend fun updateConsent(input: ConsentApiInput): ApiResponse<Unit, ZMAApiError> {
        // execute receives a label string, the request body and a reference to the suspend service
        // method, which it invokes with that body.
        return execute("UpdateConsent (ZMA)", input, this.service::patchConsent, null)
    }

    override fun updateName(input: NameInput, callback: INameCallback): ICancellableApi {
        val call = service.updateName(input)
        // The lambda captures the same Call that is enqueued below, so cancelling it stops that
        // exact request.
        val cancellable = ICancellableApi {
            call.cancel()
        }

        enqueue("UpdateName (ZMA)", input, call, callback, null)

        return cancellable
    }

    /**
     * This variant suspends and returns the result directly rather than reporting through a
     * callback.
     */
    override suspend fun updateName(input: NameInput): ApiResponse<Unit, ZMAApiError> {
        return execute("UpdateName (ZMA)", input, this.service::putName, null)
    }

    override fun getAccountInfo(callback: IAccountInfoCallback): ICancellableApi {
        val call = service.retrieveAccountInfo()
        val cancellable = ICancellableApi {
            call.cancel()
        }

        // Unit stands in for the input because the GET request has no body.
        enqueue("GetAccountInfo (ZMA)", Unit, call, callback, adapter)

        return cancellable
    }

    override fun getError(code: Int): ZMAApiError {
        return ZMAApiError.getErrorByCode(code)
    }

    companion object {}

    /**
     * All four methods send the same three headers. updateName and putName target the same PUT
     * path: one returns a Call for the callback path, the other is a suspend function returning
     * Response.
     */
    internal interface ZMAApiService {
        @GET("/api/public/v1/mobile-auth/accounts")
        @Headers("AddFlashMobHeader: true",
                "AddGlobalParams: false",
                "Content-Type: application/json")
        fun retrieveAccountInfo(): Call<AccountInfoJson>

        @PUT("/api/public/v1/mobile-auth/accounts/profiles")
        @Headers("AddFlashMobHeader: true",
                "AddGlobalParams: false",
                "Content-Type: application/json")
        fun updateName(@Body body: NameInput): Call<Unit>

        @PUT("/api/public/v1/mobile-auth/accounts/profiles")
        @Headers("AddFlashMobHeader: true",
                "AddGlobalParams: false",
                "Content-Type: application/json")
        suspend fun putName(@Body body: NameInput): Response<Unit>

        @PATCH("/api/public/v1/mobile-auth/accounts/consents")
        @Headers("AddFlashMobHeader: true",
                "AddGlobalParams: false",
                "Content-Type: application/json")
        suspend fun patchConsent(@Body body: ConsentApiInput): Response<Unit>
    }

}
