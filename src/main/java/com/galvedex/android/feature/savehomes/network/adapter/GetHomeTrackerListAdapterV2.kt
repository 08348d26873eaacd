/*
 * Turns a tracked-homes list JSON into a HomeTrackerContainer. Entries without a property are
 * dropped. Each remaining entry is mapped to a HomeMapItem and paired with the tracked info for
 * the user and the coshopper, keeping the source order. A null json or a null properties list
 * yields RESPONSE_PARSE_ERROR, while an empty list yields an empty container.
 */
package com.galvedex.android.feature.savehomes.network.adapter

import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedInfo
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi.HomeTrackerApiError
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApiUtil
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.data.property.HomeTrackerListResultJson
import com.galvedex.android.webservices.parser.mapper.HomeInfoMapper
import java.net.HttpURLConnection

class GetHomeTrackerListAdapterV2 : IResponseAdapter<HomeTrackerListResultJson, HomeTrackerContainer,
        HomeTrackerApiError> {
    override fun adapt(json: HomeTrackerListResultJson?)
            : ApiResponse<HomeTrackerContainer, HomeTrackerApiError> {
        // Entries whose property is null are skipped. For example, three entries with one null
        // property become two TrackedHomes.
        val homes: List<TrackedHome>? = json?.properties?.filter {
            it.property != null
        }?.map { homeProperty ->
            val propertyDisplayRulesMlsMustDisplayBrokerName: Boolean? =
                homeProperty.property?.propertyDisplayRules?.mls?.mustDisplayBrokerName
            val propertyDisplayRulesMlsMustDisplayBrokerPhone: Boolean? =
                homeProperty.property?.propertyDisplayRules?.mls?.mustDisplayBrokerPhone
            // Display rules are cleared only when the DQ flag is off and both broker flags are
            // null, which includes the case where mls itself is null. If either flag is set, the
            // rules are kept even with DQ off.
            if (!FeatureUtil.isFeatureDQEnabled() && propertyDisplayRulesMlsMustDisplayBrokerName == null &&
                    propertyDisplayRulesMlsMustDisplayBrokerPhone == null) {
                homeProperty.property?.propertyDisplayRules = null
            }
            val mapped = HomeInfoMapper.map(homeProperty.property)
            val homeMapItem = HomeMapItem.getNewHomeMapItem(mapped)

            // The tracker and coshopper info stay null when the entry lacks those blocks.
            val trackerInfo: TrackedInfo? = homeProperty.trackedHomeUserData?.let {
                HomeTrackerApiUtil.getTrackedInfoFromTrackedHomeUserData(it)
            }
            val coshopperInfo: TrackedInfo? = homeProperty.coShoppingInfo?.let {
                HomeTrackerApiUtil.getTrackedInfoFromTrackedHomeUserData(it.trackedHomeUserData!!)
            }
            TrackedHome(homeMapItem, trackerInfo, coshopperInfo)
        }
        // homes is null only when json or json.properties is null. An empty or fully filtered list
        // still succeeds.
        if (homes != null) {
            return ApiResponse(HomeTrackerContainer(homes))
        } else {
            // The error carries HTTP_OK and no message.
            return ApiResponse(ApiResponse.Error(HomeTrackerApiError.RESPONSE_PARSE_ERROR,
                HttpURLConnection.HTTP_OK, null, null))
        }
    }
}
