/*
 * Sends view-state updates to the server as a JSON POST and returns a handle that can cancel that
 * request. The Retrofit service is created once per instance and reused. Each callViewState call
 * builds fixed headers, serialises the input to JSON, creates a Call, wraps that Call in a cancel
 * handle, and then passes everything to the base class's rawEnqueue. Error codes are turned into
 * ViewStateApiError values through getError.
 */
package com.galvedex.android.webservices.retrofit

import com.google.gson.GsonBuilder
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.viewstate.ViewStateApi
import com.galvedex.android.webservices.api.viewstate.ViewStateApi.ViewStateApiError
import com.galvedex.android.webservices.data.ShouldQueue
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

class RetrofitViewStateApi(retrofit: Retrofit,
                           shouldQueue :ShouldQueue
)
    : PXRetrofitApi<ViewStateApiError>(shouldQueue), ViewStateApi {
    private val mRetrofit = retrofit
    /**
     * Created once from the injected Retrofit instance, so every request from this object uses the
     * same base URL and client settings.
     */
    private var mService = mRetrofit.create(ViewStateApiService::class.java)

    //region ViewStateApiService : Interface for defining details of ViewState api request
    interface ViewStateApiService {
        @POST("/api/public/v1/view-state/views")
        fun updateViews(@HeaderMap headers: Map<String, String>, @Body request: RequestBody): Call<String>
    }
    //endregion


    override fun callViewState(viewStateApiInput: ViewStateApi.ViewStateApiInput,
                               viewStateCallback: ViewStateApi.IViewStateApiCallback): ICancellableApi {
        // The same three headers are sent on every request. Nothing in the input changes them.
        val headerMap = mapOf("AddFlashMobHeader" to "true",
                                   "AddGlobalParams" to "false",
                                    "Content-Type" to "application/json")

        val requestBody = setupBodyWithParams(viewStateApiInput)

        val viewStateCall = mService.updateViews(headerMap, requestBody)

        // cancel() only forwards to the Call built above. It has no effect on other requests.
        val cancellableApi = object : ICancellableApi {
            override fun cancel() {
                viewStateCall.cancel()
            }
        }

        // The request is queued before the handle is returned, so a caller can cancel it as soon
        // as it receives the handle.
        rawEnqueue("ViewStateApi", viewStateApiInput, viewStateCall, viewStateCallback)

        return cancellableApi
    }

    private fun setupBodyWithParams(input: ViewStateApi.ViewStateApiInput) : RequestBody {
        // A new Gson instance is built on every request. Pretty printing adds whitespace to the
        // JSON but leaves the values unchanged.
        var gson = GsonBuilder()
                       .setPrettyPrinting()
                        .create()

        val json = gson.toJson(input)
        return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * Maps a numeric error code to the API's own error type.
     */
    override fun getError(errorCode: Int): ViewStateApiError {
        return ViewStateApiError.getErrorByCode(errorCode)
    }

}
