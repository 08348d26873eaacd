/*
 * Sends profile updates, a new password or a new email, as PUT requests whose bodies are the given
 * input objects. Each public method builds the same two custom headers, creates a Retrofit call,
 * enqueues it through the base class with no adapter, and returns a handle whose cancel() cancels
 * that one call. The class is bound as the app-scoped MyProfileApi, so callers receive it through
 * injection rather than constructing it.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.profile.MyProfileApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(boundType = MyProfileApi::class, scope = AppScope::class)
class RetrofitMyProfileApi @Inject constructor(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<MyProfileApi.MyProfileApiError>(shouldQueue), MyProfileApi {

    /**
     * The proxy is created once per instance and reused for every request.
     */
    private val service: MyProfileApiService = retrofit.create(MyProfileApiService::class.java)

    //  retrofit service declarations
    interface MyProfileApiService {
        @PUT("/api/public/v1/mobile-auth/accounts/profiles/password")
        fun updatePassword(@HeaderMap headers: Map<String, String>, @Body body: MyProfileApi.PasswordInput): Call<Unit>

        @PUT("/api/public/v1/mobile-auth/accounts/profiles/email")
        fun updateEmail(@HeaderMap headers: Map<String, String>, @Body body: MyProfileApi.EmailInput): Call<Unit>
    }

    //  Retrofit api methods go here
    override fun updatePassword(input: MyProfileApi.PasswordInput, callback: MyProfileApi.IPasswordCallback): ICancellableApi {
        val headers = getHeaders()
        val call = service.updatePassword(headers, input)

        // The handle captures this specific call, so cancelling it stops only this update. It is
        // returned after enqueue, so a caller may cancel while the request is in flight.
        val cancellableApiCancel: ICancellableApi = object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }

        enqueue("UpdatePassword (MyProfile)", input, call, callback, null)

        return cancellableApiCancel
    }

    override fun updateEmail(input: MyProfileApi.EmailInput, callback: MyProfileApi.IEmailCallback): ICancellableApi {
        val headers = getHeaders()
        val call = service.updateEmail(headers, input)

        val cancellableApiCancel: ICancellableApi = object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }

        enqueue("UpdateEmail (MyProfile)", input, call, callback, null)

        return cancellableApiCancel
    }

    /**
     * A new map is built on each call, so one request's headers are never shared with another.
     */
    private fun getHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        headers["AddFlashMobHeader"] = "true"
        headers["AddGlobalParams"] = "false"
        return headers
    }

    override fun getError(code: Int): MyProfileApi.MyProfileApiError {
        return MyProfileApi.MyProfileApiError.getErrorByCode(code)
    }
}
