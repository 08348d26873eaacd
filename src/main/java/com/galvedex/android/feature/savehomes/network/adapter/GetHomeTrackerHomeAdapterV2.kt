/*
 * Turns one tracked-home JSON result into an ApiResponse that holds a HomeTrackerSingleHome, or an
 * error response. The property is mapped through HomeInfoMapper into a HomeMapItem. Tracked info
 * for the user and for the coshopper comes from HomeTrackerApiUtil, and the home is paired with
 * the coshopper user taken from the top-level JSON. When the DQ feature flag is off, the incoming
 * JSON object is changed in place before it is mapped.
 */
package com.galvedex.android.feature.savehomes.network.adapter

import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerSingleHome
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedInfo
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi.HomeTrackerApiError
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApiUtil
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.data.property.HomeTrackerHomeResultJson
import com.galvedex.android.webservices.data.property.HomeTrackerPropertyJson
import com.galvedex.android.webservices.parser.mapper.HomeInfoMapper
import java.net.HttpURLConnection

class GetHomeTrackerHomeAdapterV2 : IResponseAdapter<HomeTrackerHomeResultJson, HomeTrackerSingleHome,
        HomeTrackerApiError> {
    override fun adapt(json: HomeTrackerHomeResultJson?)
            : ApiResponse<HomeTrackerSingleHome, HomeTrackerApiError> {

        val tracked: HomeTrackerPropertyJson? = json?.trackedHome
        // A null json, a null tracked home or a null property all return SERVER_ERROR with HTTP_OK
        // as the status and the message "Error parsing".
        if (tracked == null || tracked.property == null) {
            return ApiResponse(ApiResponse.Error(HomeTrackerApiError.SERVER_ERROR, HttpURLConnection.HTTP_OK,
                "Error parsing", null))
        }

        if (!FeatureUtil.isFeatureDQEnabled()) {
            // With the DQ flag off, display rules are always cleared before mapping, so
            // HomeInfoMapper sees none. The rules are written to null on the json object itself.
            tracked.property?.propertyDisplayRules = null
        }
        val map = HomeInfoMapper.map(tracked.property)
        val homeMapItem = HomeMapItem.getNewHomeMapItem(map)
        // The tracker and coshopper info stay null when their source blocks are absent from the
        // JSON.
        val tracker: TrackedInfo? = tracked.trackedHomeUserData?.let {
            HomeTrackerApiUtil.getTrackedInfoFromTrackedHomeUserData(it)
        }
        val coshopper: TrackedInfo? = tracked.coShoppingInfo?.let {
            HomeTrackerApiUtil.getTrackedInfoFromTrackedHomeUserData(it.trackedHomeUserData!!)
        }
        val trackedHome = TrackedHome(homeMapItem, tracker, coshopper)

        // The coshopper user is read from the top-level json, not from the tracked home.
        val user = HomeTrackerApiUtil.getCoshopperFromCoshopperUserInfo(json?.coShopperUserInfo)
        return ApiResponse(HomeTrackerSingleHome(trackedHome, user))
    }
}
