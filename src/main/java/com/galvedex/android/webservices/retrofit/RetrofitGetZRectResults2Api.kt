/*
 * Sends a map-rectangle home search to the GetZRectResults2 endpoint as a form-encoded POST and
 * returns a handle that can cancel it. callGetZRectResults2 first checks the bounds and then fills
 * one query map from the search filter, paging, locale, viewed ids, subscription and commute data.
 * It puts clip-region values into the form body, builds the Retrofit call and passes it with the
 * adapter and callback to the inherited enqueue. getError turns HTTP codes into
 * GetZRectResults2ApiError values.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.adapter.protobuf.GetZRectResults2Adapter
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api.GetZRectResults2ApiError
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api.GetZRectResults2ApiInput
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api.IGetZRectResults2ApiCallback
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.SearchResults

import org.apache.http.NameValuePair

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

class RetrofitGetZRectResults2Api(retrofit: Retrofit, shouldQueue: ShouldQueue) : 
    PXRetrofitApi<GetZRectResults2ApiError>(shouldQueue), GetZRectResults2Api {

    private val mAdapter = GetZRectResults2Adapter()
    private val mRetrofit = retrofit
    private var mService = mRetrofit.create(GetZRectResults2Service::class.java)

    /**
     * Bounds and the legacy string are separate query parameters, the clip region goes in the POST
     * body, and all other filter values come through an already-encoded query map.
     */
    interface GetZRectResults2Service {
        @FormUrlEncoded
        @POST("/web-services/GetZRectResults2")
        fun GetZRectResults2(
            @Query(value = "v") v: Int,
            @Query(value = "southWest") southWest: String, 
            @Query(value = "northEast") northEast: String,
            @Query(value = "legacyHdpParams", encoded = true) legacyHdpParams: String,
            @FieldMap postParams: Map<String, String>,
            @QueryMap(encoded = true) filterParams: Map<String, String>
        ): Call<SearchResults.MobileSearchResults>
    }

    override fun callGetZRectResults2(
        input: GetZRectResults2ApiInput, 
        callback: IGetZRectResults2ApiCallback
    ): ICancellableApi {
        val bounds = input.searchFilter.bounds
        val searchFilter = input.searchFilter
        // Bounds are needed for the southWest and northEast parameters, so a missing rectangle
        // fails fast with IllegalArgumentException before anything is built or sent.
        if (bounds == null) {
            ZLog.error("Attempted to initialize GetZRect request with null bounding rectangle")
            throw IllegalArgumentException("Null bounding rectangle")
        }
        
        val filterParams = HashMap<String, String>()
        filterParams.putAll(GetZRectResults2Api.STREET_AND_SATELLITE_VIEW_PARAMS)
        
        ZillowWebServiceClient.getInstance().getPagingParams(filterParams, input.pageParams)
        ZillowWebServiceClient.getLocaleParam(filterParams, null)
        if (input.viewedZpids != null) {
            ZillowWebServiceClient.getZpidListParam(filterParams, input.viewedZpids)
        }
        ZillowWebServiceClient.getFilterParams(
            filterParams, searchFilter, searchFilter.isIncludeZestimateHomes, false, input.serverSortOrder, null
        )
        if (searchFilter.subscriptionId != null) {
            filterParams[GetZRectResults2Api.SUBSCRIPTION_ID_STRING] = searchFilter.subscriptionId
        }
        if (input.notificationCount != null) {
            // The count is converted with toInt and sent as its decimal text, so a count of 3 is
            // sent as "3".
            filterParams[GetZRectResults2Api.NOTIFICATION_COUNT_STRING] = input.notificationCount.toInt().toString()
        } else if (!StringUtil.isEmpty(searchFilter.subscriptionId)) {
            // With a non-empty subscription id but no count, an event is logged to telemetry and
            // the id is removed again, so a non-empty subscription id is only sent together with a
            // notification count.
            val eventData = HashMap<String, Any?>()
            eventData["Notification Count"] = input.notificationCount
            eventData["subscription id "] = searchFilter.subscriptionId
            eventData["Page number"] = input.pageParams.pageNum
            ZillowTelemetryUtil.logEvent(
                "Android GetZRect NC missing", eventData, true
            )
            filterParams.remove(GetZRectResults2Api.SUBSCRIPTION_ID_STRING)
        }
        
        //Commute
        if (searchFilter.driveDestination != null && searchFilter.commuteEnabled() && searchFilter.driveDestination.zGeoPoint != null) {
            // Same commute rule as the Collections homes request: coordinates are added only for
            // an enabled destination that has a point, and always in driving mode.
            filterParams["commutelat"] = searchFilter.driveDestination.zGeoPoint.latitude.toString()
            filterParams["commutelon"] = searchFilter.driveDestination.zGeoPoint.longitude.toString()
            filterParams["commutemode"] = HomeSearchFilter.CommuteMode.DRIVING.mode
        }

        if (input.currentLocation != null && input.serverSortOrder == ServerSortOrder.NEARBY) {
            // The user's position is sent only for the NEARBY sort order, and only when a current
            // location is known.
            filterParams["lat"] = input.currentLocation.latitude.toString()
            filterParams["lng"] = input.currentLocation.longitude.toString()
        }

        val postParams: HashMap<String, String> = HashMap()
        // A null list leaves the form body empty, and if two pairs share a name the later value
        // replaces the earlier one in the map.
        val params: MutableList<NameValuePair>? = ZillowWebServiceClient.getFilterClipRegionParamList(searchFilter)
        params?.forEach {
                postParams.put(it.name, it.value)
        }
        
        // Corners are formatted as latitude,longitude, for example 47.5,-122.4 for a south-west
        // corner.
        val call = mService.GetZRectResults2(
            GetZRectResults2Api.GET_ZRECT2_API_VERSION,
            bounds.swCorner.latitude.toString() + "," + bounds.swCorner.longitude,
            bounds.neCorner.latitude.toString() + "," + bounds.neCorner.longitude,
            GetZRectResults2Api.LEGACY_URL_PARAMETERS_ENCODED,
            postParams,
            filterParams
        )
        
        // Cancelling this handle cancels the Retrofit call, so the caller can stop the request
        // after it has been queued.
        val api = object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }
        
        enqueue("GetZRectResults2", input, call, callback, mAdapter)
        return api
    }

    /**
     * Maps an HTTP status code to this API's error type.
     */
    override fun getError(httpErrorResponseCode: Int): GetZRectResults2ApiError {
        return GetZRectResults2ApiError.getErrorByCode(httpErrorResponseCode)
    }
}
