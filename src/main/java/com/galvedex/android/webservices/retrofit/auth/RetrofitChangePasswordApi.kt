/*
 * Sends password-change requests for the ChangePasswordApi binding that Anvil contributes in app
 * scope. A single Retrofit service and a single response adapter are created when the object is
 * built and reused for every request. changePassword builds a Call from the input's token and new
 * password and passes it, with the adapter, to the base class's enqueue. Server error codes are
 * mapped to ChangePasswordApiError through getError.
 */
package com.galvedex.android.webservices.retrofit.auth

import com.galvedex.android.webservices.api.adapter.protobuf.ChangePasswordAdapter
import com.galvedex.android.webservices.auth.ChangePasswordApi
import com.galvedex.android.webservices.auth.ChangePasswordApi.ChangePasswordApiError
import com.galvedex.android.webservices.auth.ChangePasswordApi.ChangePasswordApiInput
import com.galvedex.android.webservices.auth.ChangePasswordApi.IChangePasswordApiCallback
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.SignInResult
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
 * Implementation of the ChangePasswordApi
 */
@ContributesBinding(boundType = ChangePasswordApi::class, scope = AppScope::class)
class RetrofitChangePasswordApi @Inject constructor(private val mRetrofit: Retrofit,
                                shouldQueue : ShouldQueue)
    : PXRetrofitApi<ChangePasswordApiError>(shouldQueue), ChangePasswordApi {

    /**
     * Built once from the injected Retrofit instance, so every request uses the same client
     * settings.
     */
    private val mService = mRetrofit.create(ChangePasswordService::class.java)
    /**
     * One adapter instance is shared by all requests made through this object.
     */
    private val mAdapter = ChangePasswordAdapter()

    /**
     * Sent as the "v" query parameter on every request. It starts at 0 and nothing in this class
     * changes it.
     */
    private var CHANGE_PASSWORD_API_VERSION = 0

    interface ChangePasswordService {
        /**
         * Because the method is form-encoded, token and pwd travel in the request body while v is
         * appended to the URL.
         */
        @FormUrlEncoded
        @POST("/web-services/ChangePassword")
        fun changePassword(@Query("v") quoteVersion: Int,
                           @Field("token") emailToken: String,
                           @Field("pwd") password: String) : Call<SignInResult.Result>
    }

    /**
     * Changes the users password
     * @param input ChangePasswordApiInput
     * @param callback IChangePasswordApiCallback
     */
    override fun changePassword(input: ChangePasswordApiInput,
                                callback: IChangePasswordApiCallback) {

        val call = mService.changePassword(CHANGE_PASSWORD_API_VERSION, input.token, input.pwd)
        // The request name, the input and the shared adapter go to the base class along with the
        // Call.
        enqueue("ChangePassword", input, call, callback, mAdapter)
    }

    /**
     * Converts a numeric error code to the API's own error type.
     */
    override fun getError(errorCode: Int): ChangePasswordApiError {
        return ChangePasswordApiError.getErrorByCode(errorCode)
    }
}
