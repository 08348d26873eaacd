/*
 * Sends a co-shopping invite acceptance as a POST whose path carries the inviter's zuid.
 * acceptInvite builds the headers and creates the call from the Retrofit service. It passes the
 * call and callback to rawEnqueue and returns a handle that cancels that call. getError maps a
 * status code to a CoshoppingAcceptApiError.
 */
package com.galvedex.android.webservices.retrofit.coshopping

import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.coshopping.CoshoppingAcceptApi
import com.galvedex.android.webservices.api.coshopping.CoshoppingAcceptApi.CoshoppingAcceptApiError
import com.galvedex.android.webservices.api.coshopping.CoshoppingAcceptApi.CoshoppingAcceptApiInput
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class RetrofitCoshoppingAcceptApi(
    private val retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<CoshoppingAcceptApiError>(shouldQueue),CoshoppingAcceptApi
{
    interface CoshoppingAcceptService {
        /**
         * With encoded = true, Retrofit inserts the zuid into the path without URL-encoding, so
         * the value must already be path-safe.
         */
        @POST("/api/v2/co-shopping/accept/{inviterZuid}")
        fun acceptInvite(
            @HeaderMap headers :Map<String,String>,
            @Path(value = "inviterZuid", encoded = true) inviteZuid: String
        ) :Call<String>

    }

    override fun acceptInvite(input: CoshoppingAcceptApiInput, callback:CoshoppingAcceptApi.ICoshoppingAcceptApiCallback) : ICancellableApi {
        val headers = LinkedHashMap<String, String>()
        headers["AddFlashMobHeader"] = "true"
        headers["Accept"] = "application/json"
        headers["AddGlobalParams"] = "false"
        allowNetworkErrorToBeHandled(headers)

        val call = mService.acceptInvite(
            headers,input.inviterUserInfo.zuid)

        val cancellableCall = object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }

        // The call is enqueued before the handle is returned, so cancel() may act on a request
        // already in flight.
        rawEnqueue("CoshoppingAcceptApi", input, call, callback)
        return cancellableCall
    }

    override fun getError(code: Int): CoshoppingAcceptApiError {
        return CoshoppingAcceptApiError.getErrorByCode(code)
    }


    // This is declared after the methods but initialized during construction, so it is ready
    // before acceptInvite can run.
    private var mService = retrofit.create(CoshoppingAcceptService::class.java)

}
