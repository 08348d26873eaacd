/*
 * Builds Retrofit calls to the SaveSearchNotification web service to add, delete, list, update and
 * mark read saved searches, and binds itself through Anvil as the app-scoped
 * SaveSearchNotificationApi. Each public method follows the same order. It makes an empty header
 * map and lets allowNetworkErrorToBeHandled fill it. It builds a call with version 32 and an act
 * value. It then hands the call, the input, the callback and that operation's adapter to enqueue
 * under the name SaveSearchNotificationV2. getError resolves numeric codes into
 * SaveSearchNotificationApiError.
 */
package com.galvedex.android.webservices.savedsearch

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.ISaveSearchNotificationApiCallback
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchAddApiInput
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchDeleteApiInput
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchListApiInput
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchNotificationApiError
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchUpdateApiInput
import com.galvedex.mobile.webservices.SaveSearchNotification.SaveSearchNotificationResult
import com.galvedex.mobile.webservices.notification.PropertyNotificationResults.MarkRead
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

@ContributesBinding(AppScope::class, SaveSearchNotificationApi::class)
class RetrofitSaveSearchNotificationApiV2 @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<SaveSearchNotificationApiError>(shouldQueue), SaveSearchNotificationApi {

    /**
     * Created once from the injected Retrofit, which generates the implementation from the
     * annotations on SaveSearchNotificationService.
     */
    private val service: SaveSearchNotificationService = retrofit.create(SaveSearchNotificationService::class.java)

    /*
     * Adapters
     */
    private val addAdapter = SaveSearchAddAdapter()
    private val deleteAdapter = SaveSearchDeleteAdapter()
    private val listAdapter = SaveSearchListAdapter()
    private val updateAdapter = SaveSearchUpdateAdapter()
    private val markReadAdapter = SaveSearchMarkReadAdapter()

    /**
     * Posts a new saved search built from the input's filter; the callback receives a String
     * result.
     */
    override fun addSaveSearch(
        input: SaveSearchAddApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchAddApiInput, String>
    ) {
        // The filter's clip-region parameters go into the form body as fields, while
        // input.optionalParams go into the URL query; both are maps of strings.
        val optionalParams = input.filter.filterClipRegionParamList

        val headerMap = mutableMapOf<String, String>()
        this.allowNetworkErrorToBeHandled(headerMap)

        // No act argument is passed, so the interface's default add is sent. The bounds must be
        // set: if they are null, the !! throws a NullPointerException before anything is enqueued.
        this.enqueue(
            "SaveSearchNotificationV2",
            input,
            service.add(
                headers = headerMap,
                v = getAPIVersion(),
                southWest = getGeoPointServerString(input.filter.bounds!!.swCorner),
                northEast = getGeoPointServerString(input.filter.bounds!!.neCorner),
                desc = input.filter.description,
                push = input.push,
                deviceName = input.deviceName,
                channelID = input.channelID,
                bypassCount = input.bypassCount.toString(),
                optionalParams = input.optionalParams,
                post = optionalParams
            ),
            callback,
            addAdapter
        )
    }

    override fun deleteSaveSearch(
        input: SaveSearchDeleteApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchDeleteApiInput, String>
    ) {
        val headerMap = mutableMapOf<String, String>()
        this.allowNetworkErrorToBeHandled(headerMap)

        // Delete sends only the search id, as encodedSeid, with the default act del. A null id
        // leaves that parameter out of the URL.
        this.enqueue(
            "SaveSearchNotificationV2",
            input,
            service.delete(
                headers = headerMap,
                v = getAPIVersion(),
                msid = input.searchId
            ),
            callback,
            deleteAdapter
        )
    }

    override fun listSaveSearch(
        input: SaveSearchListApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchListApiInput, SavedSearchList>
    ) {
        val headerMap = mutableMapOf<String, String>()
        this.allowNetworkErrorToBeHandled(headerMap)

        // act is passed as list, the same as its default. satSize is a fixed value,
        // syncSavedSearch is sent as its string form, and ic goes out as true or false.
        this.enqueue(
            "SaveSearchNotificationV2",
            input,
            service.list(
                headers = headerMap,
                v = getAPIVersion(),
                act = "list",
                ic = input.includeCounts,
                syncSavedSearch = input.syncSavedSearch.toString(),
                push = input.push,
                channelID = input.channelID,
                satSize = "100x100"
            ),
            callback,
            listAdapter
        )
    }

    override fun updateSaveSearch(
        input: SaveSearchUpdateApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchUpdateApiInput, String>
    ) {

        // Same split as in add: the new filter's clip-region parameters become form fields, and
        // input.optionalParams become query values.
        val optionalParams = input.newFilter.filterClipRegionParamList

        val headerMap = mutableMapOf<String, String>()
        this.allowNetworkErrorToBeHandled(headerMap)

        // Bounds come from newFilter and must be non-null. The description comes from input.desc
        // rather than from the filter as in add. overwrite is sent as true or false, and act
        // defaults to updsrch.
        this.enqueue(
            "SaveSearchNotificationV2",
            input,
            service.updateSearch(
                headers = headerMap,
                v = getAPIVersion(),
                msid = input.searchId,
                southWest = getGeoPointServerString(input.newFilter.bounds!!.swCorner),
                northEast = getGeoPointServerString(input.newFilter.bounds!!.neCorner),
                desc = input.desc,
                push = input.push,
                deviceName = input.deviceName,
                bypassCount = input.bypassCount.toString(),
                channelID = input.channelID,
                overwrite = input.overwrite,
                optionalParams = input.optionalParams,
                post = optionalParams
            ),
            callback,
            updateAdapter
        )
    }

    override fun markSaveSearchNotificationRead(
        input: SaveSearchNotificationMarkReadApiInput,
        callback: ISaveSearchNotificationApiCallback<SaveSearchNotificationMarkReadApiInput, Unit>
    ) {
        val headerMap = mutableMapOf<String, String>()
        this.allowNetworkErrorToBeHandled(headerMap)

        // Example: ordinal 5 is sent as ordinal=5. Both -2 and null leave ordinal as null, so
        // Retrofit omits the parameter from the URL.
        var ordinal = input.ordinal

        // An ordinal of -2 is not sent
        if (input.ordinal != null && input.ordinal == -2) {
            ordinal = null
        }

        // Unlike the other calls, this one's response type is MarkRead, and its callback is typed
        // with Unit.
        this.enqueue(
            "SaveSearchNotificationV2",
            input,
            service.markRead(
                headers = headerMap,
                v = getAPIVersion(),
                msid = input.searchId,
                ordinal = ordinal
            ),
            callback,
            markReadAdapter
        )
    }

    /**
     * Joins each coordinate's toString with a comma and no space: a point at 47.6, -122.3 becomes
     * 47.6,-122.3.
     */
    private fun getGeoPointServerString(point: ZGeoPoint): String {
        return point.latitude.toString() + "," + point.longitude.toString()
    }

    /**
     * Every request from this class sends v=32, so changing it here changes all five operations at
     * once.
     */
    private fun getAPIVersion(): Int = 32

    /**
     * Every method targets the same path and differs by its act default. add and updateSearch are
     * form-encoded POSTs whose FieldMap becomes the body; the rest are GETs. Parameters after act
     * have no defaults, so callers must pass them by name to keep act's default.
     */
    interface SaveSearchNotificationService {
        // ADD
        @FormUrlEncoded
        @POST("/web-services/SaveSearchNotification")
        fun add(
            @HeaderMap headers: MutableMap<String, String>,
            @Query("v") v: Int,
            @Query("act") act: String = "add",
            @Query("southWest") southWest: String,
            @Query("northEast") northEast: String,
            @Query("desc") desc: String?,
            @Query("push") push: String?,
            @Query("deviceName") deviceName: String?,
            @Query("channelID") channelID: String?,
            @Query("bypassCount") bypassCount: String,
            @QueryMap optionalParams: Map<String, String>,
            @FieldMap post: Map<String, String>
        ): Call<SaveSearchNotificationResult>

        // DELETE
        @GET("/web-services/SaveSearchNotification")
        fun delete(
            @HeaderMap headers: MutableMap<String, String>,
            @Query("v") v: Int,
            @Query("act") act: String = "del",
            @Query("encodedSeid") msid: String?
        ): Call<SaveSearchNotificationResult>

        // LIST
        @GET("/web-services/SaveSearchNotification")
        fun list(
            @HeaderMap headers: MutableMap<String, String>,
            @Query("v") v: Int,
            @Query("act") act: String = "list",
            @Query("ic") ic: Boolean,
            @Query("syncSavedSearch") syncSavedSearch: String,
            @Query("push") push: String?,
            @Query("channelID") channelID: String?,
            @Query("satSize") satSize: String
        ): Call<SaveSearchNotificationResult>

        // UPDATE
        @FormUrlEncoded
        @POST("/web-services/SaveSearchNotification")
        fun updateSearch(
            @HeaderMap headers: MutableMap<String, String>,
            @Query("v") v: Int,
            @Query("act") act: String = "updsrch",
            @Query("encodedSeid") msid: String?,
            @Query("southWest") southWest: String,
            @Query("northEast") northEast: String,
            @Query("desc") desc: String?,
            @Query("push") push: String?,
            @Query("deviceName") deviceName: String?,
            @Query("bypassCount") bypassCount: String,
            @Query("channelID") channelID: String?,
            @Query("overwrite") overwrite: Boolean,
            @QueryMap optionalParams: Map<String, String>,
            @FieldMap post: Map<String, String>
        ): Call<SaveSearchNotificationResult>

        // MARK READ
        @GET("/web-services/SaveSearchNotification")
        fun markRead(
            @HeaderMap headers: MutableMap<String, String>,
            @Query("v") v: Int,
            @Query("act") act: String = "markread",
            @Query("encodedSeid") msid: String?,
            @Query("ordinal") ordinal: Int?
        ): Call<MarkRead>
    }

    /**
     * Overrides the base-class hook so that numeric codes resolve against
     * SaveSearchNotificationApiError.
     */
    override fun getError(code: Int): SaveSearchNotificationApiError {
        return SaveSearchNotificationApiError.getErrorByCode(code)
    }
}
