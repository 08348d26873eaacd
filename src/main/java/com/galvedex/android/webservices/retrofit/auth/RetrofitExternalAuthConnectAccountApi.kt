/*
 * Links an account to an external authentication provider through a form-encoded POST. The
 * Retrofit service and the response adapter are created once and reused.
 * callExternalAuthConnectAccount takes the fields from the input, creates a Call with a fixed
 * version of 0, and passes it to the base class's enqueue with the shared adapter. Error codes
 * become ExternalAuthConnectAccountApiError through getError.
 */
package com.galvedex.android.webservices.retrofit.auth

import com.galvedex.android.webservices.api.adapter.protobuf.ExternalAuthConnectAccountAdapter
import com.galvedex.android.webservices.auth.ExternalAuthConnectAccountApi
import com.galvedex.android.webservices.auth.ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiError
import com.galvedex.android.webservices.auth.ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiInput
import com.galvedex.android.webservices.auth.ExternalAuthConnectAccountApi.IExternalAuthConnectAccountApiCallback
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.ExternalAuthConnectAccountResult
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Implementation of the ExternalAuthConnectAccountApi
 */
class RetrofitExternalAuthConnectAccountApi(private val mRetrofit: Retrofit,
                                            shouldQueue : ShouldQueue
)
    : PXRetrofitApi<ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiError>(shouldQueue), ExternalAuthConnectAccountApi{

    /**
     * Created once from the constructor's Retrofit instance.
     */
    private var mService = mRetrofit.create(ExternalAuthConnectAccountService::class.java)
    private val mAdapter = ExternalAuthConnectAccountAdapter()

    /**
     * Sent as the "v" query parameter on every request.
     */
    private val EXTERNALAUTHCONNECTACCOUNT_API_VERSION = 0

    interface ExternalAuthConnectAccountService {
        /**
         * Only token and password go in the form body. The version, authid, authType and the
         * remember flag are all placed in the URL query string, and Retrofit writes remember as
         * true or false.
         */
        @FormUrlEncoded
        @POST("/web-services/ExternalAuthConnectAccount")
        fun ExternalAuthConnectAccount(@Query("v") quoteVersion: Int,
                                       @Query("authid") authId: String,
                                       @Query("authType") authType: String,
                                       @Field("token") emailToken: String,
                                       @Field("password") password: String,
                                       @Query("remember") remember: Boolean) : Call<ExternalAuthConnectAccountResult.Result>
    }

    override fun callExternalAuthConnectAccount(input: ExternalAuthConnectAccountApiInput, callback: IExternalAuthConnectAccountApiCallback) {
        // authType is turned into text with toString, so the text the server receives is whatever
        // that type's toString returns.
        val call = mService.ExternalAuthConnectAccount(EXTERNALAUTHCONNECTACCOUNT_API_VERSION, input.authid, input.authType.toString(), input.token, input.password, input.remember)
        // The shared adapter goes to the base class with the Call.
        enqueue("ExternalAuthConnectAccount", input, call, callback, mAdapter)
    }

    /**
     * Maps a numeric error code to the API's own error type.
     */
    override fun getError(errorCode: Int): ExternalAuthConnectAccountApiError {
        return ExternalAuthConnectAccountApiError.getErrorByCode(errorCode)
    }
}
