/*
 * Turns compare-screen analytics events into calls on the injected analytics interface.
 * trackAnalyticsEvent dispatches on the event type. The launch case sends a category, an action
 * and a label, plus a clickstream lane built from the launch-comparison envelope, trigger and
 * semantic blocks and the displayed zpids.
 */
package com.galvedex.android.save.homes.compare.impl.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.zganalytics.schema.v2.CompareHome
import javax.inject.Inject

class SavedHomesCompareAnalyticsUseCase @Inject constructor(
    private val analyticsInterface: ZillowAnalyticsInterface,
) {
    fun trackAnalyticsEvent(event: SavedHomesCompareAnalyticsEvent) {
        // Routes each event to its own tracking method by subtype, so every new subtype needs a
        // branch here.
        when (event) {
            is SavedHomesCompareAnalyticsEvent.OnTrackLaunchComparison -> onTrackLaunchComparison(event.zpids)
        }
    }

    /**
     * Launch Comparison View
     */
    private fun onTrackLaunchComparison(zpids: List<Int>) {
        // The label carries the number of compared homes, so three zpids give "List | 3", while
        // the full zpid list goes into the CompareHome block.
        val displayedHomesCount = zpids.size
        analyticsInterface.trackEvent(
            "Home Comparison",
            "LaunchComparisonView",
            "List | " + displayedHomesCount,
            ClickstreamUtil.getNewLane(
                envelopeInfo = EnvelopeInfo.LAUNCH_COMPARISON_VIEW.block,
                clickstreamTriggerInfo = ClickstreamTriggerInfo.LAUNCH_COMPARISON_VIEW.getBlock(),
                semanticInfo = SemanticInfo.LAUNCH_COMPARISON_VIEW.getBlock(),
                compareHome = CompareHome.Builder().displayedZpid(zpids).build(),
            ),
        )
    }
}
