/*
 * Sends one clickstream event when a marker on a map is clicked. The event's location picks the
 * trigger block, and locations outside the three map screens send nothing. trackEvent chooses the
 * trigger and the multimodal flag, then hands the filter, container, map bounds and clicked item
 * to trackMapMarkerClicked, which builds the lane. The class keeps no state of its own, so each
 * call reads only its parameters and the two injected helpers.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.shopping.analytics.impl.EnvelopeInfo
import com.galvedex.android.shopping.analytics.impl.EventParameters
import com.galvedex.android.shopping.analytics.impl.SemanticInfo
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUseCase
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUseCaseKey
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil
import com.galvedex.android.shopping.analytics.impl.TriggerInfo
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import javax.inject.Inject

/**
 * Registered in the app-scope map of ShoppingAnalyticsUseCase under its class. Events from
 * locations it does not recognise are dropped here.
 */
@ContributesMultibinding(AppScope::class)
@ShoppingAnalyticsUseCaseKey(TrackMapMarkerClickedUseCase::class)
class TrackMapMarkerClickedUseCase @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val shoppingAnalyticsUtil: ShoppingAnalyticsUtil
) : ShoppingAnalyticsUseCase {
    override fun trackEvent(eventParameters: EventParameters) {
        // Only SRP_MAP, SAVED_SEARCH_MAP and SAVED_HOMES_MAP lead to an event. Any other location
        // returns here, before any block is built or sent.
        val triggerInfo = when (eventParameters.location) {
            EventLocation.SRP_MAP -> TriggerInfo.CLICK_MAP_DOT_FROM_MAP
            EventLocation.SAVED_SEARCH_MAP -> TriggerInfo.CLICK_MAP_DOT_FROM_SAVED_SEARCH_MAP
            EventLocation.SAVED_HOMES_MAP -> TriggerInfo.CLICK_MAP_DOT_FROM_SAVED_HOMES_MAP
            else -> return
        }
        trackMapMarkerClicked(
            triggerInfo.getBlock(),
            eventParameters.filter,
            eventParameters.mappableItemContainerInterface,
            eventParameters.zGeoRect,
            eventParameters.mappableItem,
            // Multimodal data is only sent for clicks on the search results map
            eventParameters.location == EventLocation.SRP_MAP
        )
    }
    /**
     * Each nullable argument goes unchanged to its helper (getFilterAndMapInfo,
     * PropertyInfo.getBlock), so null handling is left to those helpers.
     */
    private fun trackMapMarkerClicked(
        triggerBlock: ClickstreamTrigger,
        filter: HomeSearchFilter?,
        container: MappableItemContainerInterface?,
        geoRect: ZGeoRect?,
        mappableItem: MappableItem?,
        includeMultiModal: Boolean
    ) {
        // The semantic terms are always "map" then "dot", whatever the location.
        val semanticInfoList: MutableList<String> = mutableListOf()
        semanticInfoList.add("map")
        semanticInfoList.add("dot")
        // The pair holds the filter block in first and the map block in second. They are spread
        // into searchFilter and searchMap below.
        val searchInfo = shoppingAnalyticsUtil.getFilterAndMapInfo(filter, container, geoRect)
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.CLICK_MAP_DOT.block,
            clickstreamTriggerInfo = triggerBlock,
            semanticInfo = SemanticInfo.CLICK_MAP_DOT.getBlock(semanticInfoList),
            searchFilter = searchInfo.first,
            searchMap = searchInfo.second,
            propertyInformation = PropertyInfo.getBlock(mappableItem),
            multimodalData = if (includeMultiModal && mappableItem is HomeMapItem) {
                // Multimodal data is sent only when both hold. For example, a HomeMapItem clicked
                // on SRP_MAP gets data, but the same item clicked on SAVED_HOMES_MAP gets null,
                // and so does a non-HomeMapItem on SRP_MAP.
                shoppingAnalyticsUtil.getMultiModalData(mappableItem)
            } else {
                null
            }
        )
        // Each call that reaches this point sends exactly one event.
        zillowAnalyticsInterface.trackEvent(clickstream)
    }
}
