/*
 * Adds, deletes and lists a property's note through Retrofit, sending each call to PXRetrofitApi's
 * enqueue with one shared PropertyNoteAdapter and the caller's callback. Every request carries a
 * fresh header map from headers() and the same v, act and zpid query pattern. Only the act value
 * differs between them, plus the note body for add. getError maps error codes to
 * PropertyNoteApiError.
 */
package com.galvedex.android.webservices.retrofit.property

import com.galvedex.android.webservices.api.adapter.protobuf.PropertyNoteAdapter
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.PropertyNoteListResults

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

class RetrofitPropertyNoteApi(retrofit: Retrofit, shouldQueue: ShouldQueue) : PXRetrofitApi<PropertyNoteApi.PropertyNoteApiError>(shouldQueue), PropertyNoteApi {
    private val mAdapter = PropertyNoteAdapter()
    private val mRetrofit: Retrofit = retrofit
    private var mService = mRetrofit.create(PropertyNoteService::class.java)

    override fun addNote(input: PropertyNoteApi.PropertyNoteAddApiInput, callback: PropertyNoteApi.IPropertyNoteApiCallback<PropertyNoteApi.PropertyNoteAddApiInput, String>) {
        enqueue(
                "PropertyNote",
                input,
                mService.add(headers(), (PropertyNoteService.V + 0), PropertyNoteService.ACT_ADD, input.zpid, input.note),
                callback,
                mAdapter
        )
    }

    override fun deleteNote(input: PropertyNoteApi.PropertyNoteDeleteApiInput, callback: PropertyNoteApi.IPropertyNoteApiCallback<PropertyNoteApi.PropertyNoteDeleteApiInput, String>) {
        enqueue(
                "PropertyNote",
                input,
                mService.delete(headers(), (PropertyNoteService.V + 0), PropertyNoteService.ACT_DEL, input.zpid),
                callback,
                mAdapter
        )
    }

    override fun listNote(input: PropertyNoteApi.PropertyNoteListApiInput, callback: PropertyNoteApi.IPropertyNoteApiCallback<PropertyNoteApi.PropertyNoteListApiInput, String>) {
        enqueue(
                "PropertyNote",
                input,
                mService.list(headers(), (PropertyNoteService.V + 0), PropertyNoteService.ACT_LIST, input.zpid),
                callback,
                mAdapter
        )
    }

    /**
     * Builds a new map on each call and lets allowNetworkErrorToBeHandled fill it, so no two
     * requests share one map.
     */
    private fun headers(): MutableMap<String, String> {
        val headers = mutableMapOf<String, String>()
        allowNetworkErrorToBeHandled(headers)
        return headers
    }


    companion object {
        /**
         * The value starts with a slash, so Retrofit keeps only the base URL's scheme and host and
         * replaces its path.
         */
        const val PATH_PROPERTY_NOTE = "/web-services/PropertyNote"
    }


    interface PropertyNoteService {
        companion object {
            const val ACT_ADD = "add"
            const val ACT_DEL = "del"
            const val ACT_LIST = "list"
            const val V = 0
        }


        /**
         * FormUrlEncoded is required for the Field parameter; Retrofit rejects a Field without it.
         */
        @FormUrlEncoded
        @POST(PATH_PROPERTY_NOTE)
        fun add(@HeaderMap headers: Map<String, String>,
                @Query("v") version: Int,
                @Query("act") action: String,
                @Query("zpid") zpid: Int,
                @Field("note") note: String
        ): Call<PropertyNoteListResults.PropertyNoteList>

        /**
         * Delete and list are both GET requests to the same path with the same parameters, so the
         * two differ only in the act value.
         */
        @GET(PATH_PROPERTY_NOTE)
        fun delete(@HeaderMap headers: Map<String, String>,
                   @Query("v") version: Int,
                   @Query("act") action: String,
                   @Query("zpid") zpid: Int
        ): Call<PropertyNoteListResults.PropertyNoteList>

        @GET(PATH_PROPERTY_NOTE)
        fun list(@HeaderMap headers: Map<String, String>,
                 @Query("v") version: Int,
                 @Query("act") action: String,
                 @Query("zpid") zpid: Int
        ): Call<PropertyNoteListResults.PropertyNoteList>

    }

    override fun getError(code: Int): PropertyNoteApi.PropertyNoteApiError {
        return PropertyNoteApi.PropertyNoteApiError.getErrorByCode(code)
    }
}
