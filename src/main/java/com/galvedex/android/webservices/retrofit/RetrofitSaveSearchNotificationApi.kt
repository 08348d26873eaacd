/*
 * Turns saved-search operations (list, delete, add, update and mark-read) into HTTP calls to one
 * web-services endpoint. The "act" query parameter picks the operation, and every call sends
 * version 29. Each public method builds a fresh header map, passes it through
 * allowNetworkErrorToBeHandled, and builds a Retrofit Call from the nested service interface. It
 * then hands that Call to the inherited enqueue, together with the input, the callback and an
 * adapter for that operation, which turns the server response into the callback's result type. The
 * service proxy is created once in init, and server error codes become
 * SaveSearchNotificationApiError values through getError.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.adapter.protobuf.SaveSearchAddAdapter
import com.galvedex.android.webservices.api.adapter.protobuf.SaveSearchDeleteAdapter
import com.galvedex.android.webservices.api.adapter.protobuf.SaveSearchListAdapter
import com.galvedex.android.webservices.api.adapter.protobuf.SaveSearchUpdateAdapter
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.ISaveSearchNotificationApiCallback
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchAddApiInput
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchDeleteApiInput
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchListApiInput
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchNotificationApiError
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchUpdateApiInput
import com.galvedex.android.webservices.savedsearch.SaveSearchMarkReadAdapter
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
 * Implements SaveSearchNotificationApi on top of the PXRetrofitApi base, which receives
 * shouldQueue and supplies enqueue and allowNetworkErrorToBeHandled; the Retrofit instance must
 * already have a converter that can parse the protobuf result types declared below.
 */
class RetrofitSaveSearchNotificationApi(retrofit: Retrofit, shouldQueue: ShouldQueue) : PXRetrofitApi<SaveSearchNotificationApiError>(shouldQueue), SaveSearchNotificationApi {
    /**
     * Interface definition for the RPCs required to satisfy the SaveSearchNotificationApi contract.
     */
    interface SaveSearchNotificationService {
        /**
         * Every method targets this same path, so the server tells the operations apart only by
         * the "act" value and, for add and update, by the HTTP method.
         */
        @GET("/web-services/SaveSearchNotification")
        fun list(@HeaderMap headers: Map<String, String>,
                 @Query("v") version: Int,
                 @Query("act") act: String?,
                 @Query("ic") includeCounts: Boolean,
                 @Query("syncSavedSearch") syncSavedSearch: String?,
                 @Query("push") push: String?,
                 @Query("channelID") channelId: String?,
                 @Query("satSize") thumbSize: String?): Call<SaveSearchNotification.SaveSearchNotificationResult>

        @GET("/web-services/SaveSearchNotification")
        fun delete(@HeaderMap headers: Map<String, String>,
                   @Query("v") version: Int,
                   @Query("act") act: String?,
                   @Query("msid") savedSearchId: String?): Call<SaveSearchNotification.SaveSearchNotificationResult>

        /**
         * Form-encoded POST in which only fieldMap (the filter's clip-region parameters) goes in
         * the body; bounds, description and device details still travel as query parameters, and
         * optionalParams adds arbitrary extra query keys.
         */
        @FormUrlEncoded
        @POST("/web-services/SaveSearchNotification")
        fun add(@HeaderMap headers: Map<String, String>,
                @Query("v") version: Int,
                @Query("act") act: String?,
                @Query("southWest") swCoord: String?,
                @Query("northEast") neCoord: String?,
                @Query("desc") description: String,
                @Query("push") push: String?,
                @Query("deviceName") deviceName: String?,
                @Query("channelID") channelId: String?,
                @Query("bypassCount") zRtvCount: String?,
                @QueryMap optionalParams: Map<String, String>?,
                @FieldMap fieldMap: Map<String, String>): Call<SaveSearchNotification.SaveSearchNotificationResult>

        /**
         * A null ordinal leaves "ordinal" out of the URL; markSaveSearchNotificationRead relies on
         * this to ask for the most recent notification.
         */
        @GET("/web-services/SaveSearchNotification")
        fun markRead(@HeaderMap headers: Map<String, String>,
                     @Query("v") version: Int,
                     @Query("act") act: String?,
                     @Query("msid") savedSearchId: String?,
                     @Query("ordinal") ordinal: Int?): Call<PropertyNotificationResults.MarkRead>

        /**
         * Same body and query split as add, plus the saved-search id and an overwrite flag; the
         * parameter order here differs from add (bypassCount before channelID), and the call site
         * follows this order.
         */
        @FormUrlEncoded
        @POST("/web-services/SaveSearchNotification")
        fun updateSearch(@HeaderMap headers: Map<String, String>,
                         @Query("v") version: Int,
                         @Query("act") act: String?,
                         @Query("msid") savedSearchId: String?,
                         @Query("southWest") swCoord: String?,
                         @Query("northEast") neCoord: String?,
                         @Query("desc") description: String?,
                         @Query("push") push: String?,
                         @Query("deviceName") deviceName: String?,
                         @Query("bypassCount") zRtvCount: String?,
                         @Query("channelID") channelId: String?,
                         @Query("overwrite") overwrite: Boolean,
                         @QueryMap optionalParams: Map<String, String>?,
                         @FieldMap fieldMap: Map<String, String>): Call<SaveSearchNotification.SaveSearchNotificationResult>
    }

    /**
     * Retrofit proxy created in init; all five operations go through it.
     */
    private val mService: SaveSearchNotificationService
    /**
     * One adapter per operation, reused across calls; each converts that operation's response for
     * its callback, and the mark-read adapter handles the different
     * PropertyNotificationResults.MarkRead response type.
     */
    private val mAddAdapter = SaveSearchAddAdapter()
    private val mDeleteAdapter = SaveSearchDeleteAdapter()
    private val mListAdapter = SaveSearchListAdapter()
    private val mUpdateAdapter = SaveSearchUpdateAdapter()
    private val mMarkReadAdapter = SaveSearchMarkReadAdapter()
    private val mRetrofit: Retrofit
    /**
     * Lists saved searches, with counts included on request, and asks for thumbnails sized
     * "100x100" through satSize.
     */
    override fun listSaveSearch(input: SaveSearchListApiInput,
                                callback: ISaveSearchNotificationApiCallback<SaveSearchListApiInput, SavedSearchList>) {
        val headers: MutableMap<String, String> = LinkedHashMap()
        // Each call gets its own LinkedHashMap, so any headers added here apply only to this one
        // request.
        allowNetworkErrorToBeHandled(headers)
        // The first argument, "SaveSearchNotification", is the same for every operation in this
        // class.
        enqueue(
                "SaveSearchNotification",
                input,
                mService.list(
                        headers,
                        29,
                        "list",
                        input.includeCounts,
                        input.syncSavedSearch.toString(),
                        input.push,
                        input.channelID,
                        "100x100"),
                callback,
                mListAdapter)
    }

    override fun deleteSaveSearch(input: SaveSearchDeleteApiInput,
                                  callback: ISaveSearchNotificationApiCallback<SaveSearchDeleteApiInput, String>) {
        val headers: MutableMap<String, String> = LinkedHashMap()
        allowNetworkErrorToBeHandled(headers)
        enqueue(
                "SaveSearchNotification",
                input,
                mService.delete(headers, 29, "del", input.searchId),
                callback,
                mDeleteAdapter)
    }

    /**
     * Sends a new saved search built from the filter: the bounding box corners as "lat,lng"
     * strings, the filter description, and the clip-region parameters as the form body;
     * bypassCount is stringified, so a value of 0 goes out as "0".
     */
    override fun addSaveSearch(input: SaveSearchAddApiInput, callback: ISaveSearchNotificationApiCallback<SaveSearchAddApiInput, String>) {
        val form = input.filter.filterClipRegionParamList
        val headers: MutableMap<String, String> = LinkedHashMap()
        allowNetworkErrorToBeHandled(headers)
        enqueue(
                "SaveSearchNotification",
                input,
                mService.add(
                        headers,
                        29,
                        "add",
                        getGeoPointServerString(input.filter.bounds.swCorner),
                        getGeoPointServerString(input.filter.bounds.neCorner),
                        input.filter.description,
                        input.push,
                        input.deviceName,
                        input.channelID,
                        input.bypassCount.toString(),
                        input.optionalParams,
                        form),
                callback,
                mAddAdapter)
    }

    /**
     * Marks notifications read for one saved search, with the result delivered to the callback as
     * Unit.
     */
    override fun markSaveSearchNotificationRead(input: SaveSearchNotificationMarkReadApiInput,
                                                callback: ISaveSearchNotificationApiCallback<SaveSearchNotificationMarkReadApiInput, Unit>) {
        val headers: MutableMap<String, String> = LinkedHashMap()
        allowNetworkErrorToBeHandled(headers)
        // MOST_RECENT_ORDINAL (-2) is a sentinel that becomes null, so the request omits
        // "ordinal"; any other value is sent as is, e.g. an ordinal of 5 gives ordinal=5, and a
        // null ordinal also stays omitted.
        val ordinal = input.ordinal
        enqueue(
                "SaveSearchNotification",
                input,
                mService.markRead(
                        headers,
                        29,
                        "markread",
                        input.searchId,
                        if (ordinal != null && ordinal == MOST_RECENT_ORDINAL) null else ordinal),
                callback,
                mMarkReadAdapter)
    }

    /**
     * Replaces a saved search's filter. The bounds and clip-region parameters come from newFilter,
     * but the description comes from input.desc rather than from the filter, unlike in add.
     */
    override fun updateSaveSearch(input: SaveSearchUpdateApiInput, callback: ISaveSearchNotificationApiCallback<SaveSearchUpdateApiInput, String>) {
        val form = input.newFilter.filterClipRegionParamList
        val headers: MutableMap<String, String> = LinkedHashMap()
        allowNetworkErrorToBeHandled(headers)
        enqueue(
                "SaveSearchNotification",
                input,
                mService.updateSearch(
                        headers,
                        29,
                        "updsrch",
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
                        form),
                callback,
                mUpdateAdapter)
    }

    /**
     * Joins the corner's latitude and longitude with a comma and no space; for double coordinates,
     * latitude 47.6 and longitude -122.3 give "47.6,-122.3", which add and update send as the
     * southWest and northEast values.
     */
    fun getGeoPointServerString(point: ZGeoPoint): String {
        return point.latitude.toString() + "," + point.longitude
    }

    /**
     * Called by the base class to turn a numeric server error code into this API's error type.
     */
    override fun getError(code: Int): SaveSearchNotificationApiError {
        return SaveSearchNotificationApiError.getErrorByCode(code)
    }

    /**
     * Runs after the property initializers above, so the adapters already exist when the service
     * proxy is created.
     */
    init {
        mRetrofit = retrofit
        mService = mRetrofit.create(SaveSearchNotificationService::class.java)
    }

    companion object {
        /**
         * A caller-side value for "most recent"; it is never sent to the server.
         */
        private val MOST_RECENT_ORDINAL = -2
    }
}
