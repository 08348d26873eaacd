/*
 * Requests a password-reset email through a JSON endpoint and returns a handle that can cancel the
 * request. The input object is passed straight to Retrofit as the request body, and the fixed
 * headers are declared on the service method. The Call is queued with the base class's rawEnqueue,
 * with no response adapter, before the cancel handle is returned.
 */
package com.galvedex.android.webservices.retrofit.auth

import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2.ForgotPasswordApiErrorV2
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2.ForgotPasswordApiInputV2
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2.IForgotPasswordApiCallbackV2
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Implementation of the ForgotPasswordApiV2
 */
class RetrofitForgotPasswordApiV2(retrofit: Retrofit,
                                              shouldQueue: ShouldQueue
)
    : PXRetrofitApi<ForgotPasswordApiErrorV2>(shouldQueue), ForgotPasswordApiV2 {
    private val mService = retrofit.create(ForgotPasswordServiceV2::class.java)

    interface ForgotPasswordServiceV2 {

        // These headers are fixed by the annotation and sent with every request. The input object
        // is serialised by whatever body converter the Retrofit instance was built with.
        @Headers("AddFlashMobHeader: true", "AddGlobalParams: false", "Content-Type: application/json")
        @POST("/api/public/v1/mobile-auth/accounts/password/reset/email")
        fun forgotPassword(@Body request: ForgotPasswordApiInputV2): Call<Unit>
    }

    override fun forgotPassword(input: ForgotPasswordApiInputV2, callback: IForgotPasswordApiCallbackV2):ICancellableApi {

        val call = mService.forgotPassword(input)
        // cancel() only forwards to the Call created above.
        val cancellableApi = object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }

        // The request is queued before the handle is returned to the caller.
        rawEnqueue("ForgotPassword", input, call, callback)
        return cancellableApi
    }

    /**
     * Maps a numeric error code to the API's own error type.
     */
    override fun getError(errorCode: Int): ForgotPasswordApiErrorV2 {
        return ForgotPasswordApiErrorV2.getErrorByCode(errorCode)
    }
}
