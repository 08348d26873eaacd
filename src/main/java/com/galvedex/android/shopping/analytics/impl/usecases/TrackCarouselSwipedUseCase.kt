/*
 * Records a photo-carousel swipe as a clickstream event for search-result and saved-search
 * screens. trackEvent picks a trigger block from the event location and stops for any other
 * location. Only when a search filter is present does it build the envelope, semantic, filter,
 * map, property, tag and multimodal blocks. It then merges them through ClickstreamUtil.getNewLane
 * and sends the result, if any, through the injected analytics interface. A first swipe to index 1
 * also sends a category, action and label with the clickstream.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.analytics.datablocks.SchoolIdInfo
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
import com.galvedex.android.ui.base.analytics.datablocks.SearchFilterInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchMapInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.MultimodalData
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zganalytics.schema.v2.PropertyTags
import com.galvedex.android.zganalytics.schema.v2.SearchFilter
import com.galvedex.android.zganalytics.schema.v2.SearchMap
import com.galvedex.android.zganalytics.schema.v2.Semantic
import javax.inject.Inject

/**
 * Contributed into the app-scope multibinding with its own class as the key; both constructor
 * dependencies are supplied by injection.
 */
@ContributesMultibinding(AppScope::class)
@ShoppingAnalyticsUseCaseKey(TrackCarouselSwipedUseCase::class)
class TrackCarouselSwipedUseCase @Inject constructor(
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val shoppingAnalyticsUtil: ShoppingAnalyticsUtil
): ShoppingAnalyticsUseCase {
    override fun trackEvent(eventParameters: EventParameters) {
        eventParameters.run {
            // Only the four carousel locations get a trigger; `run` is inline, so `return` in the
            // else branch leaves trackEvent itself and nothing is sent.
            val trigger: ClickstreamTrigger = when (location) {
                EventLocation.SRP_MAP -> TriggerInfo.SWIPE_PHOTO_CAROUSEL_FROM_MAP.getBlock()
                EventLocation.SRP_LIST -> TriggerInfo.SWIPE_PHOTO_CAROUSEL_FROM_LIST.getBlock()
                EventLocation.SAVED_SEARCH_MAP -> TriggerInfo.SWIPE_PHOTO_CAROUSEL_FROM_SAVED_SEARCH_MAP.getBlock()
                EventLocation.SAVED_SEARCH_LIST -> TriggerInfo.SWIPE_PHOTO_CAROUSEL_FROM_SAVED_SEARCH_LIST.getBlock()
                else -> return
            }
            val semanticCategories = listOf("search")

            // With a null filter no block is built and no event is tracked, even for a valid
            // location.
            filter?.let {
                val envelope: Envelope = EnvelopeInfo.SWIPE_PHOTO_CAROUSEL.getBlock()
                val semantic: Semantic = SemanticInfo.SWIPE_PHOTO_CAROUSEL.getBlock(semanticCategories)
                val searchFilter: SearchFilter? = SearchFilterInfo.getBlock(it)
                // The map counts as visible only for the two map locations.
                val searchMap: SearchMap? = SearchMapInfo.getBlock(
                    it,
                    isMapVisible = location == EventLocation.SRP_MAP || location == EventLocation.SAVED_SEARCH_MAP,
                    mappableItemContainer = mappableItemContainerInterface,
                    displayedSchoolIds = SchoolIdInfo.getDisplayedSchoolId(mappableItemContainerInterface)
                )
                val propertyInformation: PropertyInformation? =
                    PropertyInfo.getBlock(mappableItem)
                val propertyTags: PropertyTags? =
                    PropertyTagInfo.getBlockFromMappableItem(mappableItem)
                // Multimodal data is attached only when location.isSrp() holds; the safe cast
                // passes null when the item is not a HomeMapItem.
                val multiModalData: MultimodalData? = if (location.isSrp()) {
                    shoppingAnalyticsUtil.getMultiModalData(
                        mappableItem as? HomeMapItem,
                        index
                    )
                } else {
                    null
                }

                // getNewLane may return a null clickstream, and in that case the `also` below
                // never runs and nothing is sent.
                val clickStream: Clickstream? = ClickstreamUtil.getNewLane(
                    envelopeInfo = envelope,
                    clickstreamTriggerInfo = trigger,
                    semanticInfo = semantic,
                    searchFilter = searchFilter,
                    searchMap = searchMap,
                    propertyInformation = propertyInformation,
                    propertyTags = propertyTags,
                    multimodalData = multiModalData
                )
                clickStream?.also {
                    // `initialSwipe == true` treats a null flag as not initial. For example, index
                    // 1 with initialSwipe true and zpid 123 sends label "1|123" together with the
                    // clickstream.
                    if (index == 1 && initialSwipe == true && zpid != null) {
                        zillowAnalytics.trackEvent(
                            category = "Search",
                            action = "card-carousel-swipe",
                            label = "1|$zpid",
                            newLane = clickStream
                        )
                    } else {
                        // Any later swipe, a null zpid, or another index sends only the
                        // clickstream.
                        zillowAnalytics.trackEvent(clickStream)
                    }
                }
            }
        }

    }
}
