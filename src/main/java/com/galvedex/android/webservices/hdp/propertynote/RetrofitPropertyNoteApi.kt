/*
 * Sends add, delete and list requests for a property note to one endpoint. The act query parameter
 * picks the operation, and the version parameter is always 0. Each method builds a Retrofit call
 * and passes it to the inherited enqueue, along with the tag "PropertyNote", the caller's input
 * and callback, and the shared PropertyNoteAdapter, which turns every reply into the note string
 * or an error. The class is bound as the app-scoped PropertyNoteApi.
 */
package com.galvedex.android.webservices.hdp.propertynote

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.mobile.webservices.PropertyNoteListResults
import javax.inject.Inject

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

@ContributesBinding(scope = AppScope::class, boundType = PropertyNoteApi::class)
class RetrofitPropertyNoteApi @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue,
) : PXRetrofitApi<PropertyNoteApi.PropertyNoteApiError>(shouldQueue), PropertyNoteApi {
    
    /**
     * Created once from the injected Retrofit instance and reused for every request.
     */
    private val service: PropertyNoteService = retrofit.create(PropertyNoteService::class.java)
    /**
     * The adapter keeps no state, so one instance serves all three operations.
     */
    private val adapter = PropertyNoteAdapter()

    override fun addNote(
        input: PropertyNoteApi.PropertyNoteAddApiInput,
        callback: PropertyNoteApi.IPropertyNoteApiCallback<PropertyNoteApi.PropertyNoteAddApiInput, String>
    ) {
        // The note text goes in the form body, while zpid, version and action stay in the query
        // string.
        val call = service.add(headers(), 0, "add", input.zpid, input.note)
        enqueue("PropertyNote", input, call, callback, adapter)
    }

    override fun deleteNote(
        input: PropertyNoteApi.PropertyNoteDeleteApiInput,
        callback: PropertyNoteApi.IPropertyNoteApiCallback<PropertyNoteApi.PropertyNoteDeleteApiInput, String>
    ) {
        val call = service.delete(headers(), 0, "del", input.zpid)
        enqueue("PropertyNote", input, call, callback, adapter)
    }

    override fun listNote(
        input: PropertyNoteApi.PropertyNoteListApiInput,
        callback: PropertyNoteApi.IPropertyNoteApiCallback<PropertyNoteApi.PropertyNoteListApiInput, String>
    ) {
        val call = service.list(headers(), 0, "list", input.zpid)
        enqueue("PropertyNote", input, call, callback, adapter)
    }

    interface PropertyNoteService {
        @FormUrlEncoded
        @POST("/web-services/PropertyNote")
        fun add(
            @HeaderMap headers: Map<String, String>,
            @Query("v") version: Int,
            @Query("act") action: String,
            @Query("zpid") zpid: Int,
            @Field("note") note: String?
        ): Call<PropertyNoteListResults.PropertyNoteList>

        /**
         * Delete uses GET, like list. Only the act value tells the two requests apart.
         */
        @GET("/web-services/PropertyNote")
        fun delete(
            @HeaderMap headers: Map<String, String>,
            @Query("v") version: Int,
            @Query("act") action: String,
            @Query("zpid") zpid: Int
        ): Call<PropertyNoteListResults.PropertyNoteList>

        @GET("/web-services/PropertyNote")
        fun list(
            @HeaderMap headers: Map<String, String>,
            @Query("v") version: Int,
            @Query("act") action: String,
            @Query("zpid") zpid: Int
        ): Call<PropertyNoteListResults.PropertyNoteList>
    }

    private fun headers(): Map<String, String> {
        // Each call gets a new map, filled by allowNetworkErrorToBeHandled, so headers from one
        // request never carry over into another.
        val headers: MutableMap<String, String> = LinkedHashMap()
        allowNetworkErrorToBeHandled(headers)
        return headers
    }

    /**
     * Maps a numeric code to the same error enum that the adapter uses for non-zero response
     * codes.
     */
    override fun getError(code: Int): PropertyNoteApi.PropertyNoteApiError =
        PropertyNoteApi.PropertyNoteApiError.getErrorByCode(code)
}
