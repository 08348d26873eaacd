package com.galvedex.android.webservices.auth

import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.mobile.webservices.SignInResult
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Signs a user in through the legacy web service, with an email and password or with an external
 * provider's token, and hands the result to the caller through [SignInAdapter].
 */
class RetrofitSignInApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<SignInApiError>(shouldQueue), SignInApi {
    private val service: SignInService = retrofit.create(SignInService::class.java)
    private val adapter = SignInAdapter()

    interface SignInService {
        @FormUrlEncoded
        @POST("/web-services/SignIn")
        fun signIn(
            @Query("v") v: Int,
            @Field("authtype") authType: String,
            @Field("email") email: String?,
            @Field("pwd") pwd: String?,
            @Field("authid") authId: String?,
            @Field("token") token: String?,
            @Field("freshToken") freshToken: Boolean,
            @Field("remember") remember: Boolean,
            @Query("push") push: String?,
            @Query("deviceName") deviceName: String?,
            @Query("regType") regType: String?,
            @Query("channelID") channelId: String?,
            @Field("syncSavedSearch") syncSavedSearch: String?
        ): Call<SignInResult.Result>
    }

    override fun signIn(input: SignInApi.SignInApiInput, callback: SignInApi.ISignInAPiCallback) {
        enqueue(
            "SignIn",
            input,
            service.signIn(
                10,
                input.authType.toString(),
                input.email,
                input.password,
                input.authId,
                input.authToken,
                input.freshToken,
                input.rememberPswd,
                input.pushId,
                input.deviceName,
                input.regType,
                input.channelId,
                input.syncSavedSearchesType?.toString()
            ),
            callback,
            adapter
        )
    }

    override fun getError(code: Int): SignInApiError {
        return SignInApiError.getErrorByCode(code)
    }
}
