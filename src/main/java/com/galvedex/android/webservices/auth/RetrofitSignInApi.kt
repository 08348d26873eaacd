/*
 * Signs the user in through Retrofit with form-encoded POSTs. signIn picks the endpoint by the
 * input's auth type and fills the Retrofit Call from the input's fields. It then passes that Call
 * to the inherited enqueue, with the callback and the adapter that matches the endpoint's result
 * type. getError turns a numeric code back into a SignInApiError.
 */
package com.galvedex.android.webservices.auth

import com.galvedex.android.webservices.api.adapter.protobuf.ExternalSigninAdapter
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.mobile.webservices.ExternalAuthSignInResult
import com.galvedex.mobile.webservices.SignInResult
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Signs the user in: with email and password for a ZILLOW account, and with the provider's token
 * and id for the external accounts (Facebook, Google).
 */
class RetrofitSignInApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<SignInApiError>(shouldQueue), SignInApi {
    /**
     * The interface paths start with '/', so Retrofit resolves them against the host of this
     * Retrofit's base URL and drops any path the base URL has.
     */
    private val service: SignInService = retrofit.create(SignInService::class.java)
    /**
     * There is one adapter per endpoint, matched to its result type: SignInResult.Result for
     * SignIn and ExternalAuthSignInResult.Result for ExternalAuthSignIn.
     */
    private val signInAdapter = SignInAdapter()
    private val externalSignInAdapter = ExternalSigninAdapter()

    interface SignInService {
        // @FormUrlEncoded puts the @Field values in the request body as form data, while the
        // @Query values go in the URL. Retrofit leaves out any parameter whose value is null.
        @FormUrlEncoded
        @POST("/web-services/SignIn")
        fun signIn(
            @Query("v") v: Int,
            @Field("email") email: String?,
            @Field("pwd") pwd: String?,
            @Field("remember") remember: Boolean,
            @Query("push") push: String?,
            @Query("deviceName") deviceName: String?,
            @Query("regType") regType: String?,
            @Query("channelID") channelId: String?,
            @Field("syncSavedSearch") syncSavedSearch: String?
        ): Call<SignInResult.Result>

        // This uses the same body and URL split as SignIn, but adds authtype and freshToken. In
        // place of the password it sends the provider's account id and token.
        @FormUrlEncoded
        @POST("/web-services/ExternalAuthSignIn")
        fun externalAuthSignIn(
            @Query("v") v: Int,
            @Field("authtype") authtype: String,
            @Field("authid") authId: String?,
            @Field("token") token: String?,
            @Field("email") email: String?,
            @Field("freshToken") freshToken: Boolean,
            @Field("remember") remember: Boolean,
            @Query("push") push: String?,
            @Query("deviceName") deviceName: String?,
            @Query("regType") regType: String?,
            @Query("channelID") channelId: String?,
            @Field("syncSavedSearch") syncSavedSearch: String?
        ): Call<ExternalAuthSignInResult.Result>
    }

    /**
     * Only AuthType.ZILLOW goes to SignIn. FACEBOOK, GOOGLE and GOOGLE_LEGACY all go to
     * ExternalAuthSignIn.
     */
    override fun signIn(input: SignInApi.SignInApiInput, callback: SignInApi.ISignInAPiCallback) {
        if (input.authType == AuthType.ZILLOW) {
            // The first argument is the call's name for enqueue. syncSavedSearchesType is sent as
            // its toString(); when it is null, the syncSavedSearch field is left out of the body.
            enqueue(
                "SignIn",
                input,
                service.signIn(
                    10,
                    input.email,
                    input.password,
                    input.rememberPswd,
                    input.pushId,
                    input.deviceName,
                    input.regType,
                    input.channelId,
                    input.syncSavedSearchesType?.toString()
                ),
                callback,
                signInAdapter
            )
        } else {
            // authtype is AuthType's toString(). AuthType does not override it, so this is the
            // constant's name, e.g. "GOOGLE_LEGACY". Note that this is not the lowercase telemetry
            // form.
            enqueue(
                "ExternalAuthSignIn",
                input,
                service.externalAuthSignIn(
                    10,
                    input.authType.toString(),
                    input.authId,
                    input.authToken,
                    input.email,
                    input.freshToken,
                    input.rememberPswd,
                    input.pushId,
                    input.deviceName,
                    input.regType,
                    input.channelId,
                    input.syncSavedSearchesType?.toString()
                ),
                callback,
                externalSignInAdapter
            )
        }
    }

    override fun getError(code: Int): SignInApiError {
        return SignInApiError.getErrorByCode(code)
    }
}
