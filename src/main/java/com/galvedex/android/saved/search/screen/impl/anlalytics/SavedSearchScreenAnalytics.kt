/*
 * Sends a property-card impression clickstream event for one saved-search result.
 * trackSavedSearchImpression picks a trigger block from the event location, derives topic tags
 * from the item's kind and builds an optional buying-power block. It also reads paging, result,
 * sort and filter state from the injected managers. sendClickstreamEvent then wraps these blocks
 * in a new lane with the property-card-impression envelope and view-content semantics, and passes
 * it to trackEvent.
 */
package com.galvedex.android.saved.search.screen.impl.anlalytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.FlexFieldType
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchResultInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.zganalytics.schema.v2.Buyingpower
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zganalytics.schema.v2.SearchResult
import javax.inject.Inject

class SavedSearchScreenAnalytics @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val homeUpdateManagerInterface: HomeUpdateManagerInterface,
    private val searchFilterManagerInterface: SearchFilterManagerInterface,
) {
    fun trackSavedSearchImpression(
        isPortrait: Boolean,
        mappableItem: MappableItem,
        savedSearchEventLocation: SavedSearchEventLocation,
        totalZpidCount: Int?,
        totalRestrictedZpidCount: Int?,
    ) {
        val searchInfo =
            when (savedSearchEventLocation) {
                // Only SAVED_SEARCH_MAP gets the map trigger; every other location falls through
                // to the list trigger.
                SavedSearchEventLocation.SAVED_SEARCH_MAP ->
                    ClickstreamTriggerInfo.FOR_RENT_PROPERTY_CARD_IMPRESSION_SS_MAP.getBlock()
                else ->
                    ClickstreamTriggerInfo.FOR_RENT_PROPERTY_CARD_IMPRESSION_SS_LIST.getBlock()
            }
        val trigger: ClickstreamTrigger = searchInfo
        // Items that are neither HomeMapItem nor BuildingMapItem return here, so no event is sent
        // for them.
        val topicTags =
            when (mappableItem) {
                is HomeMapItem -> listOf("home_details")
                is BuildingMapItem -> listOf("building_details")
                else -> return
            }
        // Only the first flex field is reported, and only when it is a buyability label
        val buyingPower = mappableItem.flexFieldInfo?.getOrNull(0)?.let {
            // buyingPower ends up null when flexFieldInfo is null or empty, or when its first
            // entry is not BUYABILITY; the event is still sent without that block.
            if (it.flexFieldType == FlexFieldType.BUYABILITY) {
                Buyingpower.Builder()
                    .propertyLabelTxt(it.displayString)
                    .build()
            } else {
                null
            }
        }

        // The search-result block reads the managers' page number, mappable items and commingled
        // flag at call time, so it reflects their state when the impression is tracked. The
        // nullable total counts pass through unchanged.
        sendClickstreamEvent(
            trigger = trigger,
            topicTags = topicTags,
            propInfo = PropertyInfo.getBlock(mappableItem),
            searchResult =
                SearchResultInfo.getBlock(
                    homeUpdateManagerInterface.pageParams.pageNum,
                    homeUpdateManagerInterface.mappableItems,
                    SortOrderUtil.getServerSortOrder(),
                    isPortrait,
                    null,
                    HomeUpdateManager.REQUEST_ID,
                    searchFilterManagerInterface.filter.resultsCommingled,
                    totalZpidCount,
                    totalRestrictedZpidCount
                ),
            buyingPower = buyingPower,
        )
    }

    /**
     * The envelope and semantic kinds are fixed here, so every event from this class is a
     * property-card impression with view-content semantics. Only the trigger, tags and optional
     * blocks vary.
     */
    private fun sendClickstreamEvent(
        trigger: ClickstreamTrigger,
        topicTags: List<String>?,
        propInfo: PropertyInformation?,
        searchResult: SearchResult?,
        buyingPower: Buyingpower?,
    ) {
        val clickstream =
            ClickstreamUtil.getNewLane(
                envelopeInfo = EnvelopeInfo.PROPERTY_CARD_IMPRESSION.block,
                clickstreamTriggerInfo = trigger,
                semanticInfo = SemanticInfo.VIEW_CONTENT.getBlock(topicTags),
                propertyInformation = propInfo,
                searchResult = searchResult,
                buyingPower = buyingPower,
            )
        // Each call builds and sends a separate clickstream, with no batching or deduplication in
        // this class.
        zillowAnalyticsInterface.trackEvent(clickstream)
    }
}
