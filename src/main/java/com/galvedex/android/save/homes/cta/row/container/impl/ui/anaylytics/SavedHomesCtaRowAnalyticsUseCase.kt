/*
 * Turns saved-homes CTA row analytic events into analytics calls. trackAnalyticEvent checks the
 * event's subtype, and only the compare-click event leads to tracking. For that event it builds a
 * clickstream lane from fixed compare-click envelope, trigger and semantic blocks. It adds a
 * saved-home block built from the favorite-home manager and the event's sort order, then sends the
 * lane with three fixed strings.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.anaylytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedHomeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import javax.inject.Inject

class SavedHomesCtaRowAnalyticsUseCase @Inject constructor(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface
) {

    /**
     * Any event other than OnTrackCompareButtonClick falls through without a tracking call.
     */
    fun trackAnalyticEvent(event: SavedHomesCtaRowAnalyticEvent) {
        if (event is SavedHomesCtaRowAnalyticEvent.OnTrackCompareButtonClick) {
            onTrackCompareButtonClick(event.serverSortOrder)
        }
    }

    /**
     * The sort order and the favorite-home manager go to SavedHomeInfo.getBlock, so the saved-home
     * block is built at click time.
     */
    private fun onTrackCompareButtonClick(serverSortOrder: ServerSortOrder) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.COMPARE_CLICK.block,
            ClickstreamTriggerInfo.COMPARE_CLICK.getBlock(),
            semanticInfo = SemanticInfo.COMPARE_CLICK.getBlock(),
            savedHome = SavedHomeInfo.getBlock(
                favoriteHomeManagerInterface,
                serverSortOrder
            )
        )
        analyticsInterface.trackEvent(
            PROPERTY_DETAIL_HOME_COMPARISON,
            ACTION_COMPARE_CLICK,
            LABEL_SAVED_HOMES,
            newLane = clickstream
        )
    }

    /**
     * These three strings are passed positionally as the first three arguments of trackEvent, in
     * the order declared here.
     */
    private companion object {
        const val PROPERTY_DETAIL_HOME_COMPARISON = "Home Comparison"
        const val ACTION_COMPARE_CLICK = "Compare Click"
        const val LABEL_SAVED_HOMES = "Saved Homes"
    }
}
