/*
 * Records analytics events for the updates tab: marking all notifications read, scrolling a
 * collection, and an HDP click from a horizontal saved-search list. Each public method builds a
 * clickstream object that may be null, using ClickstreamUtil and the datablock helpers. It then
 * passes that object with the fixed category, an action constant and a label to the injected
 * analytics interface's trackEvent. The saved-search manager is read only for its cached
 * saved-search list, which fills the saved-search block of the read-all and HDP-click events. The
 * class keeps no mutable state of its own, so the methods can be called in any order.
 */
package com.galvedex.android.updatestab.updates.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.GenericCollectionInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedSearchInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.analytics.datablocks.ViewType
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.updatestab.analytics.UpdatesTabAnalytics
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.GenericCollection
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class UpdatesTabAnalyticsImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
    private val savedSearchManager: SaveSearchManagerInterface,
) : UpdatesTabAnalytics {

    /**
     * Builds the clickstream from the mark-all-read envelope, trigger and semantic blocks tagged
     * with updates and saved_search. The saved-search block gets a null view type here, while the
     * HDP-click event passes ViewType.LIST.
     */
    override fun trackUpdatesTabReadAllNotifications() {
        val semantics = listOf("updates", "saved_search")
        val newLaneEvent = ClickstreamUtil.getNewLane(
            EnvelopeInfo.MARK_ALL_READ_FROM_UPDATES_TAB.block,
            ClickstreamTriggerInfo.MARK_ALL_READ_FROM_UPDATES_TAB.getBlock(),
            semanticInfo = SemanticInfo.MARK_AS_READ.getBlock(semantics),
            savedSearch = SavedSearchInfo.getBlock(savedSearchManager.cachedSavedSearchList, null)
        )

        // genericCollection is not used
        val label = null

        // The event carries no label, so the category and action constants alone identify it.
        analytics.trackEvent(
            category = TAB_NAME,
            action = MARK_ALL_NOTIFICATIONS_READ,
            label = label,
            newLane = newLaneEvent
        )
    }

    override fun trackUpdatesTabCollectionScrolled(
        collection: String?,
        genericCollection: GenericCollection?
    ) {
        // When genericCollection is null, no clickstream object is built and trackEvent receives a
        // null newLane. Otherwise the scroll clickstream gets the caller's collection block
        // attached.
        var newLaneEvent: Clickstream? = null
        if (null != genericCollection) {
            newLaneEvent = ClickstreamUtil.createNewLaneEventUpdatesTabCollectionScrolled()
            newLaneEvent.genericCollection = genericCollection
        }

        analytics.trackEvent(
            category = TAB_NAME,
            action = SCROLL,
            label = collection,
            newLane = newLaneEvent
        )
    }

    override fun trackUpdatesTabHorizontalViewHDPClicked(
        searchSubscriptionId: String,
        zpid: Int?,
        index: Int,
        mappableItem: MappableItem?,
        moduleRank: Int?
    ) {
        // The label joins the subscription id and zpid with " | ". For example, "abc" and 123 give
        // "abc | 123", and a null zpid gives "abc | null".
        val action = getHorizontalViewHDPClickedActionSpecialValue(searchSubscriptionId, zpid)
        // The collection block's position is one-based, so index 0 becomes 1, while trackEvent's
        // value below stays the zero-based index.
        val propertyPositionInListOneArray = index + 1
        val semantics = listOf("savedsearchlist")
        val newLaneEvent = ClickstreamUtil.getNewLane(
            EnvelopeInfo.OPEN_HDP_FROM_UPDATES_TAB_SAVED_SEARCH.block,
            ClickstreamTriggerInfo.OPEN_HDP_FROM_UPDATES_TAB.getBlock(),
            semanticInfo = SemanticInfo.VIEW_PROPERTY.getBlock(semantics),
            propertyInformation = PropertyInfo.getBlock(mappableItem),
            propertyTags = PropertyTagInfo.getBlockFromMappableItem(mappableItem),
            savedSearch = SavedSearchInfo.getBlock(savedSearchManager.cachedSavedSearchList, ViewType.LIST),
        )
        // A missing module rank is sent as -1 and a missing zpid as an empty string, so these
        // collection block fields never receive null.
        val moduleRankInt = moduleRank ?: -1
        val zpidString = if (zpid != null) zpid.toString() else ""

        // These are part of the clickstream data block
        newLaneEvent.genericCollection =
            GenericCollectionInfo.getBlock(
                "saved_search", // cardType
                searchSubscriptionId, // cardTypeSpecialValue
                moduleRankInt, // locationIdentifier
                null, // sublocationIdentifierY
                zpidString, // sublocationIdentifierX
                propertyPositionInListOneArray // cardSubIdentifier
            )

        analytics.trackEvent(
            category = TAB_NAME,
            action = HDP_CLICK,
            label = action,
            value = index.toLong(),
            newLane = newLaneEvent
        )
    }

    companion object {
        private const val TAB_NAME = "UpdatesTab"

        private const val MARK_ALL_NOTIFICATIONS_READ = "ReadAllNotifications"
        private const val SCROLL = "Scroll"
        private const val HDP_CLICK = "HDP Click"

        private fun getHorizontalViewHDPClickedActionSpecialValue(
            searchSubscriptionId: String,
            firstUnreadZpidInModule: Int?
        ): String {
            return "$searchSubscriptionId | $firstUnreadZpidInModule"
        }
    }
}
