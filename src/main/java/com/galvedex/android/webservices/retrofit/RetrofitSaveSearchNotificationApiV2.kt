/*
 * Sends the saved-search operations of SaveSearchNotificationApi to one server path,
 * /web-services/SaveSearchNotification, telling them apart by the act query parameter and sending
 * SERVICE_VERSION as v on each call. Each public method builds a fresh header map and hands it to
 * allowNetworkErrorToBeHandled. It then asks the Retrofit-built service for a Call filled from its
 * input. Last, it passes that Call, the input, the caller's callback and the adapter for that
 * operation to enqueue. Add and update are form-encoded POSTs whose body is the filter's clip
 * region map, while delete, list and mark-read are GETs with everything in the URL. The service
 * proxy is built once, in init, and shared by every request.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.adapter.protobuf.SaveSearchAddAdapter
import com.galvedex.android.webservices.api.adapter.protobuf.SaveSearchDeleteAdapter
import com.galvedex.android.webservices.api.adapter.protobuf.SaveSearchListAdapter
import com.galvedex.android.webservices.api.adapter.protobuf.SaveSearchMarkReadAdapter
import com.galvedex.android.webservices.api.adapter.protobuf.SaveSearchUpdateAdapter
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.SaveSearchNotification
import com.galvedex.mobile.webservices.notification.PropertyNotificationResults
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The error type parameter is nullable to match getError, whose result may be null.
 */
class RetrofitSaveSearchNotificationApiV2(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : SaveSearchNotificationApi, PXRetrofitApi<SaveSearchNotificationApi.SaveSearchNotificationApiError?>(shouldQueue) {
    /**
     * Assigned only in init, so every operation's Call comes from this one proxy.
     */
    private var mService: SaveSearchNotificationService
    /**
     * One adapter per operation, created with the instance and reused for every request; each is
     * passed to enqueue only by its own operation's method.
     */
    private val mAddAdapter: SaveSearchAddAdapter = SaveSearchAddAdapter()
    private val mDeleteAdapter: SaveSearchDeleteAdapter = SaveSearchDeleteAdapter()
    private val mListAdapter: SaveSearchListAdapter = SaveSearchListAdapter()
    private val mUpdateAdapter: SaveSearchUpdateAdapter = SaveSearchUpdateAdapter()
    private val mMarkReadAdapter: SaveSearchMarkReadAdapter = SaveSearchMarkReadAdapter()

    private val mRetrofit: Retrofit = retrofit

    init {
        mService = mRetrofit.create(SaveSearchNotificationService::class.java)
    }

    /**
     * Every method targets the same path; the callers here pass act explicitly, using the same
     * constant as each default.
     */
    interface SaveSearchNotificationService {

        @FormUrlEncoded
        @POST("/web-services/SaveSearchNotification")
        fun add(@HeaderMap headers: Map<String, String>,
                @Query("v") v: Int,
                @Query("act") act: String = ACT_ADD,
                @Query("southWest") southWest: String,
                @Query("northEast") northEast: String,
                @Query("desc") desc: String,
                @Query("push") push: String,
                @Query("deviceName") deviceName: String,
                @Query("channelID") channelID: String,
                @Query("bypassCount") bypassCount: String,
                @QueryMap optionalParams: Map<String, String>,
                @FieldMap post: Map<String, String>): Call<SaveSearchNotification.SaveSearchNotificationResult>

        /**
         * Delete sends only the search id under encodedSeid, with no body.
         */
        @GET("/web-services/SaveSearchNotification")
        fun delete(@HeaderMap headers: Map<String, String>,
                   @Query("v") v: Int,
                   @Query("act") act: String = ACT_DEL,
                   @Query("encodedSeid") msid: String): Call<SaveSearchNotification.SaveSearchNotificationResult>

        /**
         * Retrofit writes the ic Boolean as its text form, true or false.
         */
        @GET("/web-services/SaveSearchNotification")
        fun list(@HeaderMap headers: Map<String, String>,
                 @Query("v") v: Int,
                 @Query("act") act: String = ACT_LIST,
                 @Query("ic") ic: Boolean,
                 @Query("syncSavedSearch") syncSavedSearch: String,
                 @Query("push") push: String,
                 @Query("channelID") channelID: String,
                 @Query("satSize") satSize: String): Call<SaveSearchNotification.SaveSearchNotificationResult>

        /**
         * Retrofit leaves out a query parameter whose value is null, so a null ordinal sends no
         * ordinal at all.
         */
        @GET("/web-services/SaveSearchNotification")
        fun markRead(@HeaderMap headers: Map<String, String>,
                     @Query("v") v: Int,
                     @Query("act") act: String = ACT_MARKREAD,
                     @Query("encodedSeid") msid: String,
                     @Query("ordinal") ordinal: Int?): Call<PropertyNotificationResults.MarkRead>

        /**
         * Same parameters as add plus encodedSeid and overwrite, but bypassCount comes before
         * channelID here and after it in add, so positional calls must follow this declaration's
         * order.
         */
        @FormUrlEncoded
        @POST("/web-services/SaveSearchNotification")
        fun updateSearch(@HeaderMap headers: Map<String, String>,
                         @Query("v") v: Int,
                         @Query("act") act: String = ACT_UPDSRCH,
                         @Query("encodedSeid") msid: String,
                         @Query("southWest") southWest: String,
                         @Query("northEast") northEast: String,
                         @Query("desc") desc: String,
                         @Query("push") push: String,
                         @Query("deviceName") deviceName: String,
                         @Query("bypassCount") bypassCount: String,
                         @Query("channelID") channelID: String,
                         @Query("overwrite") overwrite: Boolean,
                         @QueryMap optionalParams: Map<String, String>,
                         @FieldMap post: Map<String, String>): Call<SaveSearchNotification.SaveSearchNotificationResult>
    }

    /**
     * Puts latitude first, then longitude, joined by a comma with no space, each in its toString()
     * form; a point whose coordinates print as 47.6 and -122.3 gives "47.6,-122.3".
     */
    fun getGeoPointServerString(geoPoint: ZGeoPoint): String {
        return geoPoint.latitude.toString() + "," + geoPoint.longitude.toString()
    }

    /**
     * Turns a numeric error code into this API's error type through getErrorByCode.
     */
    override fun getError(code: Int): SaveSearchNotificationApi.SaveSearchNotificationApiError? {
        return SaveSearchNotificationApi.SaveSearchNotificationApiError.getErrorByCode(code)
    }

    override fun addSaveSearch(
        input: SaveSearchNotificationApi.SaveSearchAddApiInput,
        callback: SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchAddApiInput, String>
    ) {

        // Clip region parameters travel in the POST body rather than the URL.
        val post: Map<String, String> = input.filter.filterClipRegionParamList
        val headers = mutableMapOf<String, String>();
        // The map is handed over before the Call is built, so anything put into it here is part of
        // the request.
        allowNetworkErrorToBeHandled(headers)
        // The two corners are sent south-west then north-east, both from the filter's bounds; the
        // description also comes from the filter here, unlike in update.
        enqueue("SaveSearchNotificationV2", input, mService.add(headers,
            SERVICE_VERSION,
            ACT_ADD,
            getGeoPointServerString(input.filter.bounds.swCorner),
            getGeoPointServerString(input.filter.bounds.neCorner),
            input.filter.description,
            input.push,
            input.deviceName,
            input.channelID,
            input.bypassCount.toString(),
            input.optionalParams,
            post), callback, mAddAdapter)
    }

    override fun deleteSaveSearch(
        input: SaveSearchNotificationApi.SaveSearchDeleteApiInput,
        callback: SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchDeleteApiInput, String>
    ) {

        val headers = mutableMapOf<String, String>();
        allowNetworkErrorToBeHandled(headers)
        enqueue("SaveSearchNotificationV2", input, mService.delete(headers,
            SERVICE_VERSION,
            ACT_DEL,
            input.searchId), callback, mDeleteAdapter)
    }

    override fun listSaveSearch(
        input: SaveSearchNotificationApi.SaveSearchListApiInput,
        callback: SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchListApiInput, SavedSearchList>
    ) {

        val headers = mutableMapOf<String, String>();
        allowNetworkErrorToBeHandled(headers)
        // syncSavedSearch is sent as its toString() text, and satSize is the same fixed 100x100 on
        // every list request.
        enqueue("SaveSearchNotificationV2", input, mService.list(headers,
            SERVICE_VERSION,
            ACT_LIST,
            input.includeCounts,
            input.syncSavedSearch.toString(),
            input.push,
            input.channelID,
            "100x100"), callback, mListAdapter)
    }

    override fun updateSaveSearch(
        input: SaveSearchNotificationApi.SaveSearchUpdateApiInput,
        callback: SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchUpdateApiInput, String>
    ) {

        // The body and both corners below come from newFilter, but desc is taken from input.desc
        // rather than from the filter.
        val post: Map<String, String> = input.newFilter.filterClipRegionParamList
        val headers = mutableMapOf<String, String>();
        allowNetworkErrorToBeHandled(headers)
        enqueue("SaveSearchNotificationV2", input, mService.updateSearch(headers,
            SERVICE_VERSION,
            ACT_UPDSRCH,
            input.searchId,
            getGeoPointServerString(input.newFilter.bounds.swCorner),
            getGeoPointServerString(input.newFilter.bounds.neCorner),
            input.desc,
            input.push,
            input.deviceName,
            input.bypassCount.toString(),
            input.channelID,
            input.overwrite,
            input.optionalParams,
            post), callback, mUpdateAdapter)
    }

    override fun markSaveSearchNotificationRead(
        input: SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput,
        callback: SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput, Void?>
    ) {

        val headers = mutableMapOf<String, String>();
        allowNetworkErrorToBeHandled(headers)
        // An ordinal of -2 is left out of the request
        val ordinal = if (input.ordinal == -2) null else input.ordinal
        // Any ordinal other than -2, including other negative values, is sent unchanged.
        enqueue("SaveSearchNotificationV2", input, mService.markRead(headers,
            SERVICE_VERSION,
            ACT_MARKREAD,
            input.searchId,
            ordinal), callback, mMarkReadAdapter)
    }

    companion object {
        /**
         * Sent as v on every request made by this class.
         */
        private const val SERVICE_VERSION: Int = 30
        /**
         * Values of the act query parameter, one per operation.
         */
        private const val ACT_ADD: String = "add"
        private const val ACT_DEL: String = "del"
        private const val ACT_LIST: String = "list"
        private const val ACT_UPDSRCH: String = "updsrch"
        private const val ACT_MARKREAD: String = "markread"
    }
}
