/*
 * Fetches a single home or building from lookup web services for the homes map, registers the
 * result with the shared home update manager as a map item, and hands it to a caller's callback
 * together with that caller's display options. One process-wide instance keeps a single pending
 * callback for homes and a single one for buildings. Each request stores its callback before the
 * asynchronous call. When a response is turned into a map item, it is delivered to whichever
 * callback is stored at that moment, which is then cleared. Home requests check the update manager
 * first and answer at once on a hit. Building requests go through either the building details
 * controller (by lot id or encoded lot id) or the home lookup call with a building and location
 * input.
 */
package com.galvedex.android.re.ui.homesmapscreen

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.App
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.bdp.BuildingDetailsApi
import com.galvedex.android.webservices.bdp.BuildingDetailsMapper
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.BuildingInput
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiError
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiInput
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.IHomeLookupApiV3Callback
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.LocationInput

/**
 * A data retriever for requesting HomeInfo data from the web.
 *
 * Queries a home by Zpid, then interested callers can register a callback to retrieve
 * the HomeInfo instance.
 */
class HomeInfoRetriever private constructor() {

    /**
     * Pending receiver for a home lookup. It is set only when the update manager has no data for
     * the zpid, cleared after delivery in onGetHomesEnd, and replaced if another home request
     * starts first.
     */
    private var homeInfoRetrieverHomeDataCallback: HomeInfoRetrieverHomeDataCallback? = null
    /**
     * Pending receiver shared by all three building requests, so a later building request
     * overwrites the receiver of an earlier one still in flight.
     */
    private var homeInfoRetrieverMappableItemCallback: HomeInfoRetrieverMappableItemCallback? = null

    companion object {
        /**
         * The lazy delegate creates the instance on first access and is synchronized by default,
         * so every caller shares one instance and its two pending callbacks.
         */
        private val _instance: HomeInfoRetriever by lazy { HomeInfoRetriever() }
        /**
         * Exposes the getter as a static method so Java callers can reach the shared instance.
         */
        @JvmStatic
        val instance: HomeInfoRetriever
            get() {
                return _instance
            }
    }

    /** An object that wants to be called back with the retrieved HomeInfo data implements this */
    interface HomeInfoRetrieverHomeDataCallback {
        /**
         * Receives the found home and the options object given to getHomeData, passed back
         * unchanged.
         */
        fun onMapHomeDataReady(
            homeInfo: HomeInfo?,
            mapDisplayOptionsForHomeData: MapDisplayOptionsForHomeData?
        )
    }

    /**
     * On a hit in the update manager the callback runs immediately on the calling thread and
     * nothing is stored. On a miss it stores the callback and issues a one-id lookup.
     */
    fun getHomeData(
        zpid: Int,
        options: MapDisplayOptionsForHomeData?,
        homeInfoRetrieverHomeDataCallback: HomeInfoRetrieverHomeDataCallback?
    ) {
        HomeUpdateManager.getInstance()
            .getHome(zpid)?.let {
                // Data existed for this zpid!
                homeInfoRetrieverHomeDataCallback?.onMapHomeDataReady(it, options)
                return
            }

        ZLog.info("Getting data for home not in current results zpid=$zpid")
        // The lookup input takes an array of ids; here it holds just this zpid, boxed for the
        // input.
        val ids = IntArray(1)
        ids[0] = zpid
        this.homeInfoRetrieverHomeDataCallback = homeInfoRetrieverHomeDataCallback

        val input = HomeLookupApiInput(ids.toTypedArray())
        // Options travel on the request and come back as the input's data, which onGetHomesEnd
        // casts back to its type.
        input.data = options

        HomeLookupApiController.callHomeLookupV3(
            input,
            object : IHomeLookupApiV3Callback {
                override fun onApiCallStart(input: HomeLookupApiInput?) {}

                override fun onApiCallEnd(
                    input: HomeLookupApiInput?,
                    output: ApiResponse<PropertyInfoContainer, HomeLookupApiError>?
                ) {
                    // A null response leaves the stored callback in place and uncalled.
                    if (output != null) {
                        onGetHomesEnd(HomeInfoContainer.createFromPropertyInfoContainer(output.response), input?.data)
                    }
                }
            })
    }

    /** An object that wants to be called back with the retrieved MappableItem data implements this */
    interface HomeInfoRetrieverMappableItemCallback {
        fun onMappableItemDataReady(
            item: MappableItem?,
            mapDisplayOptionsForHomeData: MapDisplayOptionsForHomeData?
        )
    }

    /**
     * Requests building details keyed by the encoded lot id. The query's lotId is not set here, so
     * the check below reads whatever value the query object holds for it.
     */
    fun getBuildingDataForEncodedLotId(
        encodedLotId: String,
        options: MapDisplayOptionsForHomeData?,
        homeInfoRetrieverMappableItemCallback: HomeInfoRetrieverMappableItemCallback?
    ) {
        if (ZLog.getLogging()) {
            ZLog.info("Getting data for building lot id =" + encodedLotId)
        }

        this.homeInfoRetrieverMappableItemCallback = homeInfoRetrieverMappableItemCallback

        val queryVariables = BuildingDetailsApi.QueryVariables()
        queryVariables.buildingKey = encodedLotId
        UIRealEstateInjectors.get(App.getApplication()).buildingDetailsApiController.getBuildingDetails(
            queryVariables
        ) { response ->
            ZLog.debug(response)

            // When the query's lot id is null, -1 or 0, the response building's lotId is set to
            // null before the building is mapped to a map item.
            var building = response.response
            val lotId = queryVariables.lotId
            if (lotId == null || lotId == -1L || lotId == 0L) {
                if (building != null) {
                    building.lotId = null
                }
            }
            val mappableItem = BuildingMapItem.getNewBuildingMapItem(
                BuildingDetailsMapper.map(building)
            )
            // A null map item is only logged; the receiver stays stored and is not called.
            if (mappableItem == null) {
                ZLog.error("mappableItem is null")
            } else {
                // The item is registered with the update manager before the receiver is called.
                // The receiver is cleared afterwards, so it is called at most once per request.
                HomeUpdateManager.getInstance().addMappableItem(mappableItem)
                this.homeInfoRetrieverMappableItemCallback?.onMappableItemDataReady(mappableItem, options)
                this.homeInfoRetrieverMappableItemCallback = null
            }
        }
    }

    /**
     * Same flow as the encoded variant, but the query is keyed by a numeric lot id. For example,
     * lotId 0 or -1 makes the mapped building carry a null lotId.
     */
    fun getBuildingDataForLotId(
        lotId: Long,
        options: MapDisplayOptionsForHomeData?,
        homeInfoRetrieverMappableItemCallback: HomeInfoRetrieverMappableItemCallback?
    ) {
        if (ZLog.getLogging()) {
            ZLog.info("Getting data for building lot id =" + lotId)
        }

        this.homeInfoRetrieverMappableItemCallback = homeInfoRetrieverMappableItemCallback

        val queryVariables = BuildingDetailsApi.QueryVariables()
        queryVariables.lotId = lotId
        UIRealEstateInjectors.get(App.getApplication()).buildingDetailsApiController.getBuildingDetails(
            queryVariables
        ) { response ->
            ZLog.debug(response)

            var building = response.response
            val lotId = queryVariables.lotId
            if (lotId == null || lotId == -1L || lotId == 0L) {
                if (building != null) {
                    building.lotId = null
                }
            }
            val mappableItem = BuildingMapItem.getNewBuildingMapItem(
                BuildingDetailsMapper.map(building)
            )
            if (mappableItem == null) {
                ZLog.error("mappableItem is null")
            } else {
                HomeUpdateManager.getInstance().addMappableItem(mappableItem)
                this.homeInfoRetrieverMappableItemCallback?.onMappableItemDataReady(mappableItem, options)
                this.homeInfoRetrieverMappableItemCallback = null
            }
        }
    }

    /**
     * Looks up a building through the home lookup call rather than building details. It sends one
     * building input with its location, plus the server sort order and the default satellite
     * filter.
     */
    fun getBuildingDataForLatLong(
        buildingId: Long,
        latitude: Double,
        longitude: Double,
        options: MapDisplayOptionsForHomeData?,
        homeInfoRetrieverMappableItemCallback: HomeInfoRetrieverMappableItemCallback?
    ) {
        if (ZLog.getLogging()) {
            ZLog.info("Getting data for building lat = " + latitude + " longitude = " + longitude)
        }

        // The receiver is stored before the -1 check, so on that early return the previous
        // receiver is replaced and the new one stays pending.
        this.homeInfoRetrieverMappableItemCallback = homeInfoRetrieverMappableItemCallback

        // A buildingId of -1 means no request is made; only the coordinates are logged as a
        // telemetry event.
        if (buildingId == -1L) {
            val map = HashMap<String, Any>()
            map["latitude"] = latitude
            map["longitude"] = longitude
            ZillowTelemetryUtil.logEvent(
                "ParseZillowBDPUriWithoutBuildingId",
                map,
                true
            )
            return
        }

        val location = LocationInput(latitude, longitude)
        val buildings = arrayOf(BuildingInput(buildingId, location))

        val input = HomeLookupApiInput(
            null,
            SortOrderUtil.getServerSortOrder(),
            null,
            HomeLookupApi.DEFAULT_SATELLITE_VIEW_FILTER,
            null,
            buildings
        )

        HomeLookupApiController.callHomeLookupV3(
            input,
            object : IHomeLookupApiV3Callback {
                override fun onApiCallStart(input: HomeLookupApiInput?) {}

                override fun onApiCallEnd(
                    input: HomeLookupApiInput?,
                    apiResponse: ApiResponse<PropertyInfoContainer, HomeLookupApiError>?
                ) {
                    // A null container counts as size -1, so both null and empty responses are
                    // skipped without calling the receiver.
                    if ((apiResponse?.response?.size() ?: -1) > 0) {
                        // Only the first entry is used, and its building info, not its home info,
                        // becomes the map item.
                        val info = apiResponse?.response?.iterator()?.next()
                        val mappableItem =
                            BuildingMapItem.getNewBuildingMapItem(info?.buildingInfo)
                        if (mappableItem == null) {
                            ZLog.error("mappableItem is null")
                        } else {
                            HomeUpdateManager.getInstance().addMappableItem(mappableItem)
                            this@HomeInfoRetriever.homeInfoRetrieverMappableItemCallback?.onMappableItemDataReady(mappableItem, options)
                            this@HomeInfoRetriever.homeInfoRetrieverMappableItemCallback = null
                        }
                    }
                }
            })
    }

    /**
     * Builds a home map item for the first zpid in the server's original ordering, registers it,
     * then calls and clears the pending home receiver.
     */
    private fun onGetHomesEnd(
        response: HomeInfoContainer?,
        data: Any?
    ) {
        // Null or empty results return early and leave the receiver pending.
        if (response == null) {
            return
        }
        val zpids = response.zpidsInOriginalOrdering
        if (zpids.size == 0) {
            return
        }

        val zpid = zpids[0]
        val homeInfo = response.getHome(zpid)

        HomeUpdateManager.getInstance().addMappableItem(HomeMapItem.getNewHomeMapItem(homeInfo))
        homeInfoRetrieverHomeDataCallback?.onMapHomeDataReady(homeInfo, data as MapDisplayOptionsForHomeData?)
        homeInfoRetrieverHomeDataCallback = null
    }
}
