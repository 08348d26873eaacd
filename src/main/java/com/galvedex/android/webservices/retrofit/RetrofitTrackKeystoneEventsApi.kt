/*
 * Sends a batch of Keystone events to the TrackKeystoneEvents web service as a form-encoded POST.
 * callTrackKeystoneEvents joins each event's jsonRepresentation into one JSON array string and
 * sends it with guid and zuid. It then passes the Retrofit call, the input, the callback and
 * mAdapter to the inherited enqueue. getError maps numeric error codes to
 * TrackKeystoneEventsApiError values.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.adapter.protobuf.TrackKeystoneEventsAdapter
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.TrackKeystoneEventsResult
import java.util.Locale
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class RetrofitTrackKeystoneEventsApi(
        retrofit: Retrofit,
        shouldQueue: ShouldQueue
) : PXRetrofitApi<TrackKeystoneEventsApi.TrackKeystoneEventsApiError>(shouldQueue), TrackKeystoneEventsApi {

    /**
     * One adapter instance is reused for every call.
     */
    private val mAdapter = TrackKeystoneEventsAdapter()

    /**
     * Retrofit builds the implementation, and each parameter becomes a form field; zuid may be
     * null.
     */
    interface TrackKeystoneEventsService {
        @FormUrlEncoded
        @POST("/web-services/TrackKeystoneEvents")
        fun TrackKeystoneEvents(@Field("guid") guid: String,
                                @Field("zuid") zuid: String?,
                                @Field("events") events: String): Call<TrackKeystoneEventsResult.Result>
    }

    private val mRetrofit: Retrofit = retrofit
    /**
     * The service proxy is created once at construction and shared by all calls.
     */
    private var mService: TrackKeystoneEventsService = mRetrofit.create<TrackKeystoneEventsService>(TrackKeystoneEventsService::class.java)

    override fun callTrackKeystoneEvents(input: TrackKeystoneEventsApi.TrackKeystoneEventsApiInput,
                                         callback: TrackKeystoneEventsApi.ITrackKeystoneEventsApiCallback) {

        // Logging is checked first so the count message is only formatted when it will be printed.
        if (ZLog.getLogging()) {
            val s = String.format(Locale.ENGLISH, "Preparing to send %1\$d keystone event(s)", input.events.size)
            ZLog.debug(s)
        }

        // Events go into the array in input order, and an empty list sends "[]".
        val jsonArray = JSONArray()
        for (event in input.events) {
            jsonArray.put(event.jsonRepresentation)
            if (ZLog.getLogging()) {
                ZLog.debug("Sending Keystone Event: " + event.jsonRepresentation.toString())
            }
        }
        // The whole array travels as a single string in the "events" field.
        val call = mService.TrackKeystoneEvents(input.guid, input.zuid, jsonArray.toString())
        enqueue("TrackKeystoneEvents", input, call, callback, mAdapter)
    }

    override fun getError(errorCode: Int): TrackKeystoneEventsApi.TrackKeystoneEventsApiError {
        return TrackKeystoneEventsApi.TrackKeystoneEventsApiError.getErrorByCode(errorCode)
    }
}
