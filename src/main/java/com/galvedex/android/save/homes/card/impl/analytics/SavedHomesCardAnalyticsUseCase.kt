/*
 * Turns saved-homes card UI events into analytics calls. trackAnalyticEvent sends each
 * SavedHomesAnalyticEvent subtype to one private handler. Most handlers build a clickstream lane
 * from envelope, trigger and semantic blocks, plus a saved-home block drawn from the injected
 * favorite-home manager, and pass it to trackEvent with a category, action and label. The
 * tag-click handler sends only category, action and label, with no lane. Between calls the class
 * keeps no state beyond its two injected collaborators.
 */
package com.galvedex.android.save.homes.card.impl.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.feature.savehomes.analytics.SaveHomeAnalyticsConstants
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedHomeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

class SavedHomesCardAnalyticsUseCase
    @Inject constructor(
        private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
        private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    ) {
        fun trackAnalyticEvent(event: SavedHomesAnalyticEvent) {
            // Each branch passes only the fields its handler reads; the tag-sheet branch also
            // forwards the tag list, the count and the sort order.
            when (event) {
                is SavedHomesAnalyticEvent.OnTrackHdpCardClicked -> onTrackHdpCardClicked(event.mappableItem)
                is SavedHomesAnalyticEvent.OnTrackRemovedFromSavedHomes -> onTrackRemovedFromSavedHomes(event.mappableItem)
                is SavedHomesAnalyticEvent.OnTrackTagClicked -> onTrackTagClicked(event.homeMapItem)
                is SavedHomesAnalyticEvent.OnTrackTagSheetDismissed -> {
                    onTrackTagSheetDismissed(
                        event.mappableItem,
                        event.propertyTags,
                        event.popupAndDismissCount,
                        event.serverSortOrder,
                    )
                }
            }
        }

        private fun onTrackHdpCardClicked(mappableItem: MappableItem) {
            // The saved-home block gets a one-element id list, so the lane describes only the
            // clicked item.
            val clickstreamLane =
                ClickstreamUtil.getNewLane(
                    envelopeInfo = EnvelopeInfo.SAVED_HOMES_HDP_CLICK.getBlock(),
                    clickstreamTriggerInfo = ClickstreamTriggerInfo.SAVED_HOMES_HDP_CLICK_LIST.getBlock(),
                    semanticInfo = SemanticInfo.SAVED_HOMES_HDP_CLICK.getBlock(),
                    savedHome =
                        SavedHomeInfo.getBlock(
                            favoriteHomesManager = favoriteHomeManagerInterface,
                            ids = listOf(mappableItem.id),
                        ),
                )
            // The label is null because the item details travel in the lane, not in the label.
            zillowAnalyticsInterface.trackEvent(
                category = "Saved Homes",
                action = "HDP Click",
                label = null,
                newLane = clickstreamLane,
            )
            // This runs after the HDP event, so when the second event fires it always comes after
            // the first.
            trackMagellanItemClicked(mappableItem)
        }

        /**
         * When a home is removed from the Saved Homes list
         */
        private fun onTrackRemovedFromSavedHomes(mappableItem: MappableItem) {
            // This lane has the same shape as the HDP click lane, but it uses the unsave blocks
            // and only the removed item's id.
            val clickstreamLane =
                ClickstreamUtil.getNewLane(
                    envelopeInfo = EnvelopeInfo.SAVED_HOMES_UNSAVE_HOME.getBlock(),
                    clickstreamTriggerInfo = ClickstreamTriggerInfo.UNSAVE_HOME_FROM_SAVED_HOMES_LIST.getBlock(),
                    semanticInfo = SemanticInfo.SAVED_HOMES_UNSAVE_HOME.getBlock(),
                    savedHome =
                        SavedHomeInfo.getBlock(
                            favoriteHomesManager = favoriteHomeManagerInterface,
                            ids = listOf(mappableItem.id),
                        ),
                )

            // The category is "Homes" rather than "Saved Homes"; the label "Saved Homes" records
            // where the removal happened.
            zillowAnalyticsInterface.trackEvent(
                category = "Homes",
                action = "Remove-Favorite",
                label = "Saved Homes",
                newLane = clickstreamLane,
            )
        }

        private fun onTrackTagClicked(homeMapItem: HomeMapItem) {
            // No lane is built here; the label wraps the zpid in braces, so zpid 12345 gives
            // "{12345}".
            return zillowAnalyticsInterface.trackEvent(
                category = "Saved Homes",
                action = "Tag Click",
                label = "{" + homeMapItem.home.zpid + "}",
            )
        }

        // Only HomeMapItem instances produce an event; any other MappableItem is dropped silently.
        private fun onTrackTagSheetDismissed(
            mappableItem: MappableItem,
            propertyTags: List<String>?,
            popupAndDismissCount: Int,
            serverSortOrder: ServerSortOrder,
        ) {
            // The early return smart-casts mappableItem to HomeMapItem for the property block and
            // the zpid used below.
            if (mappableItem !is HomeMapItem) {
                return
            }

            // Unlike the other lanes, the saved-home block here takes the sort order instead of
            // ids, and the lane adds tag and property blocks; a null tag list is passed to
            // PropertyTagInfo as is.
            val clickstreamLane =
                ClickstreamUtil.getNewLane(
                    envelopeInfo = EnvelopeInfo.SAVED_HOME_ADD_TAGS.getBlock(),
                    clickstreamTriggerInfo = ClickstreamTriggerInfo.ADD_TAG_SAVE_HOME_LIST.getBlock(),
                    semanticInfo = SemanticInfo.ADD_TAGS.getBlock(),
                    propertyTags = PropertyTagInfo.getBlockFromList(tagNm = propertyTags),
                    propertyInformation = PropertyInfo.getBlock(mappableItem),
                    savedHome =
                        SavedHomeInfo.getBlock(
                            favoriteHomesManager = favoriteHomeManagerInterface,
                            sortOrder = serverSortOrder,
                        ),
                )

            // The count is widened to Long for value, so 3 becomes 3L; the zpid goes in the custom
            // variable map, not in the label.
            zillowAnalyticsInterface.trackEvent(
                category = "PropertyTags",
                action = "PresentAddUI",
                label = "Saved Homes",
                value = popupAndDismissCount.toLong(),
                customVariableMap =
                    SaveHomeAnalyticsConstants.getZpidCustomVariableMap(
                        mappableItem.zpid,
                    ),
                newLane = clickstreamLane,
            )
        }

        // There are two guards, the map-format check first and then the type check, and either one
        // failing skips the event; value carries the zpid as a Long.
        private fun trackMagellanItemClicked(mappableItem: MappableItem) {
            if (!HomeFormat.isMagellanMapEnabled(mappableItem)) return
            val homeMapItem = mappableItem as? HomeMapItem ?: return
            zillowAnalyticsInterface.trackEvent(
                category = "List",
                action = "Zillow owned",
                label = "List card opened",
                value = homeMapItem.zpid.toLong(),
            )
        }
    }
