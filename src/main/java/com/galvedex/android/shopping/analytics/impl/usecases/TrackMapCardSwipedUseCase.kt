/*
 * Turns a map card swipe into a clickstream analytics event, but only when the swipe happens on
 * one of three maps. trackEvent maps the event's location to a trigger block and returns early for
 * any other location. It then passes the filter, map container, geo rectangle and swiped item to
 * trackMapCardSwiped. That method asks ShoppingAnalyticsUtil for the search filter and map blocks
 * and assembles a lane through ClickstreamUtil. It sends the result through the analytics
 * interface. No state is kept between calls.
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
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import javax.inject.Inject

/**
 * Bound into the AppScope map of ShoppingAnalyticsUseCase under its class, so it is reached
 * through that multibinding rather than injected by its own type.
 */
@ContributesMultibinding(scope = AppScope::class)
@ShoppingAnalyticsUseCaseKey(TrackMapCardSwipedUseCase::class)
class TrackMapCardSwipedUseCase @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val shoppingAnalyticsUtil: ShoppingAnalyticsUtil
) : ShoppingAnalyticsUseCase {
    /**
     * Reads only location, filter, mappableItemContainerInterface, zGeoRect and mappableItem from
     * the parameters.
     */
    override fun trackEvent(eventParameters: EventParameters) {
        // Any location other than the three listed hits the else branch and returns, so no event
        // is sent.
        val triggerInfo = when (eventParameters.location){
            EventLocation.SRP_MAP -> TriggerInfo.SWIPE_MAP_CARD_FROM_MAP
            EventLocation.SAVED_SEARCH_MAP -> TriggerInfo.SWIPE_MAP_CARD_FROM_SAVED_SEARCH_MAP
            EventLocation.SAVED_HOMES_MAP -> TriggerInfo.SWIPE_MAP_CARD_FROM_SAVED_HOMES_MAP
            else -> return
        }
        // The final flag is true only for SRP_MAP. A swipe on SAVED_HOMES_MAP still gets its own
        // trigger but never carries multimodal data.
        trackMapCardSwiped(
            triggerInfo.getBlock(),
            eventParameters.filter,
            eventParameters.mappableItemContainerInterface,
            eventParameters.zGeoRect,
            eventParameters.mappableItem,
            eventParameters.location == EventLocation.SRP_MAP
        )
    }

    /**
     * The nullable inputs are passed straight to the util and block builders, so how a null is
     * handled depends on those callees.
     */
    private fun trackMapCardSwiped(trigger: ClickstreamTrigger,
                                   filter: HomeSearchFilter?,
                                   mappableItemsGetter: MappableItemContainerInterface?,
                                   zGeoRect: ZGeoRect?,
                                   mappableItem: MappableItem?,
                                   sendMultimodalData: Boolean) {
        // Returns a pair: the first component becomes the searchFilter block and the second
        // becomes the searchMap block.
        val filterAndMap = shoppingAnalyticsUtil.getFilterAndMapInfo(filter, mappableItemsGetter, zGeoRect)
        val searchFilter = filterAndMap.first
        val searchMap = filterAndMap.second
        // The semantic block is always tagged with the single value "search", whichever map the
        // swipe came from.
        val clickstream: Clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.SWIPE_MAP_CARD.block,
            clickstreamTriggerInfo = trigger,
            semanticInfo = SemanticInfo.SWIPE_PROPERTY_CARD.getBlock(mutableListOf("search")),
            searchFilter = searchFilter,
            searchMap = searchMap,
            propertyInformation = PropertyInfo.getBlock(mappableItem),
            propertyTags = PropertyTagInfo.getBlockFromMappableItem(mappableItem),
            multimodalData = if (sendMultimodalData) {
                // Multimodal data requires both the SRP flag and a HomeMapItem. For example,
                // SRP_MAP with any other MappableItem, or with a null item, yields null.
                if (mappableItem is HomeMapItem) {
                    shoppingAnalyticsUtil.getMultiModalData(mappableItem)
                } else null
            } else null
        )
        // Each qualifying swipe produces exactly one tracked event, with no deduplication of
        // repeated swipes.
        zillowAnalyticsInterface.trackEvent(clickstream)
    }
}
