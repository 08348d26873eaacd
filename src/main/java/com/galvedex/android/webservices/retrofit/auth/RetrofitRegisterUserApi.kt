/*
 * Sends user sign-up requests through Retrofit, for both email/password and external-auth
 * accounts. Each public method copies its input object into a form-encoded POST built by a
 * Retrofit-generated service. It then passes the resulting Call, the input, the caller's callback
 * and a matching result adapter to the inherited enqueue. The two flows use separate endpoints,
 * result types and adapters. getError overrides the base hook that turns a numeric error code into
 * a RegisterUserApiError.
 */
package com.galvedex.android.webservices.retrofit.auth

import com.galvedex.android.webservices.api.adapter.protobuf.ExternalAuthRegisterUserAdapter
import com.galvedex.android.webservices.api.adapter.protobuf.RegisterUserAdapter
import com.galvedex.android.webservices.onboarding.RegisterUserApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.ExternalAuthRegisterUserResult
import com.galvedex.mobile.webservices.RegisterUserResult
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * Anvil binds this class as the RegisterUserApi implementation in the AppScope graph, so injecting
 * the interface yields this type.
 */
@ContributesBinding(boundType = RegisterUserApi::class, scope = AppScope::class)
class RetrofitRegisterUserApi @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<RegisterUserApi.RegisterUserApiError>(shouldQueue),
    RegisterUserApi {
    private val mRetrofit: Retrofit = retrofit
    /**
     * Retrofit.create builds a proxy once per instance, and each call on it returns a new Call.
     * The paths below begin with "/", so Retrofit resolves them against the host root of the base
     * URL and drops any path segment the base URL has.
     */
    private var mService: RegisterUserService =
        mRetrofit.create(RegisterUserService::class.java)
    /**
     * Each adapter is created once and reused for every request of its flow; the email flow and
     * the external-auth flow never share one.
     */
    private val mAdapterEmail = RegisterUserAdapter()
    private val mAdapterExternal = ExternalAuthRegisterUserAdapter()

    interface RegisterUserService {
        // With @FormUrlEncoded, @Field values go in the request body and @Query values go in the
        // URL. Retrofit leaves out a parameter whose value is null and sends Booleans as "true" or
        // "false".
        @FormUrlEncoded
        @POST("/web-services/RegisterUser")
        fun registerUserEmail(
            @Query("v") v: Int,
            @Field("email") email: String,
            @Field("pwd") pwd: String?,
            @Field("screen") screen: String?,
            @Field("subscribe") subscribe: Boolean,
            @Field("reason") reason: String,
            @Field("remember") remember: Boolean,
            @Query("device") device: String,
            @Query("deviceType") deviceType: String,
            @Query("deviceName") deviceName: String,
            @Query("push") push: String?,
            @Query("regType") regType: String?,
            @Query("channelID") channelId: String?,
            @Field("emailOptOut") emailOptOut: Boolean,
            @Field("freepass") freepass: Boolean,
            @Field("syncSavedSearch") syncSavedSearch: String
        ): Call<RegisterUserResult.Result>

        // The parameters match the email call except for two differences: authtype, authid and
        // token replace email and pwd, and there is no freepass field.
        @FormUrlEncoded
        @POST("/web-services/ExternalAuthRegisterUser")
        fun registerUserExternalAuth(
            @Query("v") v: Int,
            @Field("authtype") authtype: String,
            @Field("authid") authId: String,
            @Field("token") token: String?,
            @Field("screen") screen: String?,
            @Field("subscribe") subscribe: Boolean,
            @Field("reason") reason: String,
            @Field("remember") remember: Boolean,
            @Query("device") device: String,
            @Query("deviceType") deviceType: String,
            @Query("deviceName") deviceName: String,
            @Query("push") push: String?,
            @Query("regType") regType: String?,
            @Query("channelID") channelId: String?,
            @Field("emailOptOut") emailOptOut: Boolean,
            @Field("syncSavedSearch") syncSavedSearch: String
        ): Call<ExternalAuthRegisterUserResult.Result>
    }

    override fun registerUserEmail(
        input: RegisterUserApi.RegisterUserApiInput,
        callback: RegisterUserApi.IRegisterUserApiCallback
    ) {
        // The literal 10 is sent as query "v" on every call. Enum-like inputs are converted before
        // sending: reason becomes its serverReason, deviceType becomes its param, and
        // syncSavedSearch becomes its toString.
        enqueue(
            "registerUserEmail", input, mService.registerUserEmail(
                10,
                input.email,
                input.pwd,
                input.screen,
                input.subscribe,
                input.reason.serverReason,
                input.remember,
                input.device,
                input.deviceType.param,
                input.deviceName,
                input.push,
                input.regType,
                input.channelId,
                input.emailOptOut,
                input.freepass,
                input.syncSavedSearch.toString()
            ), callback, mAdapterEmail
        )
    }

    override fun registerUserExternalAuth(
        input: RegisterUserApi.ExternalAuthRegisterUserApiInput,
        callback: RegisterUserApi.IExternalAuthRegisterUserApiCallback
    ) {
        // Here authtype is sent as its toString form. The name passed to enqueue is
        // "ExternalAuthRegisterUser", not the method name.
        enqueue(
            "ExternalAuthRegisterUser", input, mService.registerUserExternalAuth(
                10,
                input.authtype.toString(),
                input.authId,
                input.token,
                input.screen,
                input.subscribe,
                input.reason.serverReason,
                input.remember,
                input.device,
                input.deviceType.param,
                input.deviceName,
                input.push,
                input.regType,
                input.channelId,
                input.emailOptOut,
                input.syncSavedSearch.toString()
            ), callback, mAdapterExternal
        )
    }

    /**
     * The result depends entirely on RegisterUserApiError.getErrorByCode, including the result for
     * codes it does not recognise.
     */
    override fun getError(code: Int): RegisterUserApi.RegisterUserApiError {
        return RegisterUserApi.RegisterUserApiError.getErrorByCode(code)
    }
}
