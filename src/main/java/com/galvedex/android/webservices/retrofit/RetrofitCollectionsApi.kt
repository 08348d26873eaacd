/*
 * Builds query parameters for the Collections web service and sends two kinds of request through
 * one Retrofit-generated service: a homes search and a random collections fetch. Both requests
 * take the bounding box and region values from populateCommonParameters and differ in the act
 * value and extra fields. Each ends by handing the Retrofit call, the caller's callback and its
 * own protobuf adapter to the inherited enqueue, while getError turns HTTP failure codes into
 * CollectionsApiError values.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.adapter.protobuf.CollectionsHomesAdapter
import com.galvedex.android.webservices.api.adapter.protobuf.CollectionsRandomAdapter
import com.galvedex.android.webservices.api.collections.CollectionsApi
import com.galvedex.android.webservices.api.collections.CollectionsApi.CollectionsApiError
import com.galvedex.android.webservices.api.collections.CollectionsApi.CollectionsHomesApiInput
import com.galvedex.android.webservices.api.collections.CollectionsApi.CollectionsRandomApiInput
import com.galvedex.android.webservices.api.collections.CollectionsApi.ICollectionsHomesApiCallback
import com.galvedex.android.webservices.api.collections.CollectionsApi.ICollectionsRandomApiCallback
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.CollectionsResult
import com.galvedex.mobile.webservices.SearchResults

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

class RetrofitCollectionsApi(retrofit: Retrofit, shouldQueue: ShouldQueue) : 
    PXRetrofitApi<CollectionsApiError>(shouldQueue), CollectionsApi {
    
    /**
     * Each request type has its own adapter, matching the two different response types the service
     * returns.
     */
    private val mHomesAdapter = CollectionsHomesAdapter()
    private val mRandomAdapter = CollectionsRandomAdapter()
    private val mRetrofit = retrofit
    /**
     * Retrofit.create builds the implementation of CollectionsService once, when this object is
     * constructed.
     */
    private var mService = mRetrofit.create(CollectionsService::class.java)

    interface CollectionsService {
        // Values in filterParams are marked encoded, so Retrofit puts them into the URL as given
        // and the legacy parameter string placed there must already be URL-encoded.
        @GET("/web-services/Collections")
        fun Collections_homes(
            @Query(value = "key") accessKey: String,
            @Query(value = "v") v: Int,
            @QueryMap(encoded = true) filterParams: Map<String, String>
        ): Call<SearchResults.MobileSearchResults>

        // Same path as the homes call but without the key parameter, and here Retrofit URL-encodes
        // the map values itself.
        @GET("/web-services/Collections")
        fun Collections_random(
            @Query(value = "v") v: Int,
            @QueryMap filterParams: Map<String, String>
        ): Call<CollectionsResult.Response>
    }

    /**
     * Each corner is written as latitude and longitude joined by a comma, so a south-west corner
     * at 47.5, -122.4 becomes southWest=47.5,-122.4; region id and type are sent as their string
     * forms.
     */
    private fun populateCommonParameters(filterParams: HashMap<String, String>, filter: HomeSearchFilter) {
        val swCorner = filter.bounds.swCorner
        val neCorner = filter.bounds.neCorner

        filterParams["southWest"] = swCorner.latitude.toString() + "," + swCorner.longitude
        filterParams["northEast"] = neCorner.latitude.toString() + "," + neCorner.longitude
        filterParams["regionId"] = "" + filter.regionId
        filterParams["regionType"] = "" + filter.regionType
    }

    override fun callCollectionsHomes(
        input: CollectionsHomesApiInput,
        callback: ICollectionsHomesApiCallback
    ) {
        // A fresh map is made for each call, so parameters from one request do not carry over into
        // the next.
        val filterParams = HashMap<String, String>()
        filterParams.putAll(GetZRectResults2Api.STREET_AND_SATELLITE_VIEW_PARAMS)
        filterParams["legacyHdpParams"] = GetZRectResults2Api.LEGACY_URL_PARAMETERS_ENCODED

        populateCommonParameters(filterParams, input.filter)
        filterParams["act"] = "search"
        ZillowWebServiceClient.getInstance().getPagingParams(filterParams, input.pageParams)

        // Commute
        if (input.filter.driveDestination != null && input.filter.commuteEnabled() && input.filter.driveDestination.zGeoPoint != null) {
            // Commute coordinates are added only when a destination with a point exists and
            // commuting is enabled, and the mode sent here is always driving.
            filterParams["commutelat"] = input.filter.driveDestination.zGeoPoint.latitude.toString()
            filterParams["commutelon"] = input.filter.driveDestination.zGeoPoint.longitude.toString()
            filterParams["commutemode"] = HomeSearchFilter.CommuteMode.DRIVING.mode
        }

        // The response is parsed by the homes adapter and delivered to the callback through the
        // inherited enqueue.
        enqueue(
            "Collections", input,
            mService.Collections_homes(input.key, input.v, filterParams),
            callback, mHomesAdapter
        )
    }

    override fun callCollectionsRandom(
        input: CollectionsRandomApiInput,
        callback: ICollectionsRandomApiCallback
    ) {
        val params = HashMap<String, String>()

        populateCommonParameters(params, input.filter)
        params["act"] = "get"
        // Asks the server for the fixed number of collections set in CollectionsApi.
        params["numCollections"] = "" + CollectionsApi.NUM_COLLECTIONS
        ZillowWebServiceClient.getInstance().getPagingParams(params, input.pageParams)

        enqueue(
            "Collections", input,
            mService.Collections_random(input.v, params),
            callback, mRandomAdapter
        )
    }

    override fun getError(httpErrorResponseCode: Int): CollectionsApiError {
        return CollectionsApiError.getErrorByCode(httpErrorResponseCode)
    }
}
