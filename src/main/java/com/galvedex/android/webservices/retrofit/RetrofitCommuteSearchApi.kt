/*
 * Sends a commute-area request for a destination and drive time, and turns the JSON reply into a
 * CommuteSearchResult. searchCommute builds the headers, creates a Retrofit Call from
 * CommuteSearchApiService, and hands the call plus a new CommuteSearchAdapter to the inherited
 * enqueue. The handle it returns cancels that same Call. getError maps numeric codes to
 * CommuteSearchApiError for the base class. The Retrofit instance is used only to create the
 * service and is not kept.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.util.WKTUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.commute.CommuteSearchApi
import com.galvedex.android.webservices.api.commute.CommuteSearchResult
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * The commute search API the legacy web-service client builds from its Retrofit instance and
 * PerimeterX queue. The service answers with the drive-time area as WKT.
 */
class RetrofitCommuteSearchApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : CommuteSearchApi, PXRetrofitApi<CommuteSearchApi.CommuteSearchApiError>(shouldQueue) {

    /**
     * Created once per instance; Retrofit generates the implementation from the annotations on
     * CommuteSearchApiService.
     */
    private val service: CommuteSearchApiService = retrofit.create(CommuteSearchApiService::class.java)

    interface CommuteSearchApiService {
        // Example: a destination at 47.6, -122.3 with a 30-minute drive requests
        // /api/public/v1/mobile-search/commute?latitude=47.6&longitude=-122.3&driveTime=30.
        @GET("/api/public/v1/mobile-search/commute")
        fun searchCommute(
            @HeaderMap headers: Map<String, String>,
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("driveTime") driveTimeMinutes: Int
        ): Call<ResponseBody>
    }

    /**
     * Reads the body's "commuteArea" WKT into a clip region; a body without a readable area is
     * the NO_AREA error.
     */
    private class CommuteSearchAdapter :
        IResponseAdapter<ResponseBody, CommuteSearchResult, CommuteSearchApi.CommuteSearchApiError> {
        override fun adapt(serverResult: ResponseBody?): ApiResponse<CommuteSearchResult, CommuteSearchApi.CommuteSearchApiError> {
            // A null body yields null, and so does a body that fails JSON parsing, because the
            // JSONException is caught. Both cases end in the NO_AREA branch. Exceptions of other
            // types, including any thrown by WKTUtil, propagate.
            val region = try {
                serverResult?.string()?.let { WKTUtil.parseWKTString(JSONObject(it).optString("commuteArea")) }
            } catch (e: JSONException) {
                null
            }
            // Any non-null region is a success. A null region is reported as an ApiResponse error,
            // not thrown.
            return if (region != null) {
                ApiResponse(CommuteSearchResult(region))
            } else {
                ApiResponse(ApiResponse.Error(CommuteSearchApi.CommuteSearchApiError.NO_AREA, errorMsg = "No commute area"))
            }
        }
    }

    /**
     * Overrides the base class lookup from a numeric code to this API's error enum.
     */
    override fun getError(code: Int) = CommuteSearchApi.CommuteSearchApiError.getErrorByCode(code)

    override fun searchCommute(
        input: CommuteSearchApi.CommuteSearchApiInput,
        callback: CommuteSearchApi.ICommuteSearchApiCallback
    ): ICancellableApi {
        // A new mutable map for each request, because allowNetworkErrorToBeHandled adds to it
        // before it is passed to @HeaderMap.
        val headers = mutableMapOf<String, String>().apply {
            put("AddFlashMobHeader", "true")
            put("AddGlobalParams", "false")
            put("Accept", "application/json")
        }

        // The base class adds its entry to this map, so the call below must be built after this
        // step.
        allowNetworkErrorToBeHandled(headers)

        val call = service.searchCommute(
            headers,
            input.destination.latitude,
            input.destination.longitude,
            input.driveTimeMinutes
        )

        // The string label and the input go to the inherited enqueue together with the call and
        // callback. A new adapter is created for each request to turn the body into an
        // ApiResponse.
        enqueue("CommuteSearchApi", input, call, callback, CommuteSearchAdapter())

        // cancel() acts only on this request's Call. What the callback receives afterwards is
        // decided by enqueue.
        return object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }
    }
}
