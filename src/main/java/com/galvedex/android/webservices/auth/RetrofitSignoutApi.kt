/*
 * Signs the user out through one Retrofit POST to SignOut that carries every value as a URL query
 * parameter. The caller's response adapter and callback go straight to the inherited enqueue.
 * getError maps numeric codes to SignOutApiError.
 */
package com.galvedex.android.webservices.auth

import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import com.galvedex.mobile.webservices.SignInResult
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.POST
import retrofit2.http.Query

class RetrofitSignoutApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<SignOutApiError>(shouldQueue), SignOutApi {
    private val service: SignoutService = retrofit.create(SignoutService::class.java)

    interface SignoutService {
        // There is no @FormUrlEncoded, so the POST carries no form body. pushId, channelId and
        // syncSavedSearch are always sent. deviceName and regType are left out of the URL when
        // null.
        @POST("/web-services/SignOut")
        fun signOut(
            @Query("v") v: Int,
            @Query("push") push: String,
            @Query("deviceName") deviceName: String?,
            @Query("regType") regType: String?,
            @Query("channelID") channelId: String,
            @Query("syncSavedSearch") syncSavedSearch: String
        ): Call<SignInResult.Result>
    }

    /**
     * The caller supplies the response adapter, unlike sign-in, which keeps its own. The response
     * is parsed as the same SignInResult.Result type as sign-in.
     */
    override fun signOut(
        pushId: String,
        deviceName: String?,
        regType: String?,
        channelId: String,
        syncSavedSearchesType: SyncSavedSearchesType,
        adapter: IResponseAdapter<SignInResult.Result, Void, SignOutApiError>,
        callback: SignOutApi.ISignOutApiCallback
    ) {
        // The callback's input is Void: nothing of the request is handed back.
        enqueue(
            "SignOut",
            null,
            service.signOut(10, pushId, deviceName, regType, channelId, syncSavedSearchesType.toString()),
            callback,
            adapter
        )
    }

    override fun getError(code: Int): SignOutApiError {
        return SignOutApiError.getErrorByCode(code)
    }
}
