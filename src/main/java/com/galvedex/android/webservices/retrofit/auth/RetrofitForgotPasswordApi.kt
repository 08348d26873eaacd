/*
 * Starts a password reset by posting an email address as a form field. The service and the adapter
 * are built once per instance. Each callForgotPassword call creates a Call with the fixed version
 * 0 and hands it to the base class's enqueue together with the shared adapter. Error codes are
 * mapped to ForgotPasswordApiError.
 */
package com.galvedex.android.webservices.retrofit.auth

import com.galvedex.android.webservices.api.adapter.protobuf.ForgotPasswordAdapter
import com.galvedex.android.webservices.api.auth.ForgotPasswordApi
import com.galvedex.android.webservices.api.auth.ForgotPasswordApi.ForgotPasswordApiError
import com.galvedex.android.webservices.api.auth.ForgotPasswordApi.ForgotPasswordApiInput
import com.galvedex.android.webservices.api.auth.ForgotPasswordApi.IForgotPasswordApiCallback
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.ForgotPasswordResult
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Implementation of the ForgotPasswordApi
 */
class RetrofitForgotPasswordApi(private val mRetrofit: Retrofit,
                                shouldQueue : ShouldQueue
)
    : PXRetrofitApi<ForgotPasswordApiError>(shouldQueue), ForgotPasswordApi {
    private var mService = mRetrofit.create(ForgotPasswordService::class.java)

    /**
     * Sent as the "v" query parameter on every request.
     */
    private val FORGOTPASSWORD_API_VERSION = 0
    /**
     * One adapter is shared by all requests from this instance.
     */
    private val mAdapter = ForgotPasswordAdapter()

    interface ForgotPasswordService {
        // The email travels in the form body, and the version travels in the URL.
        @FormUrlEncoded
        @POST("/web-services/ForgotPassword")
        fun ForgotPassword(@Query("v") quoteVersion: Int,
                           @Field("email") email: String) : Call<ForgotPasswordResult.Result>
    }

    override fun callForgotPassword(input: ForgotPasswordApiInput, callback: IForgotPasswordApiCallback) {
        val call = mService.ForgotPassword(FORGOTPASSWORD_API_VERSION, input.email)
        enqueue("ForgotPassword", input, call, callback, mAdapter)
    }

    /**
     * Maps a numeric error code to the API's own error type.
     */
    override fun getError(errorCode: Int): ForgotPasswordApiError {
        return ForgotPasswordApiError.getErrorByCode(errorCode)
    }
}
