/*
 * Sends click events from the search map and list screen through the injected analytics interface.
 * Each method builds one event lane from fixed envelope, trigger and semantic blocks plus the
 * current search filter block. Shared state from the search filter manager and the home update
 * manager is read at call time.
 */
package com.galvedex.android.re.ui.homesmapscreen

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.home.search.filter.util.SearchFilterInfoUtil
import com.galvedex.android.re.ui.analytics.REUIAnalytics
import com.galvedex.android.re.ui.analytics.datablocks.SchoolIdInfo
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchMapInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import javax.inject.Inject

class SearchMapListAnalyticsTracker @Inject constructor(private val analytics: ZillowAnalyticsInterface) {

    /**
     * Also attaches a search map block built from the current filter and every mappable item on
     * the map, with the displayed school id taken from those same items, and the current search
     * result.
     */
    fun trackSeeHomesInSchoolZoneClicked() {
        analytics.trackEvent(
            ClickstreamUtil.getNewLane(
                EnvelopeInfo.SEE_HOMES_IN_SCHOOL_BUTTON_CLICKED.block,
                ClickstreamTriggerInfo.SEE_HOMES_IN_SCHOOL_BUTTON_CLICKED.getBlock(),
                SemanticInfo.SEE_HOMES_IN_SCHOOL_BUTTON_CLICKED.getBlock(),
                SearchFilterInfoUtil.getBlock(),
                SearchMapInfo.getBlock(
                    SearchFilterManager.getInstance().filter,
                    null,
                    true,
                    HomeUpdateManager.getInstance().mappableItems,
                    SchoolIdInfo.getDisplayedSchoolId(HomeUpdateManager.getInstance().mappableItems)
                ),
                REUIAnalytics.getSearchResult(SearchFilterManager.getInstance())
            )
        )
    }

    /**
     * Dismissing the spell correction message is reported as a generic content view, with only the
     * filter block as context.
     */
    fun trackHideSpellCorrectionMessage() {
        analytics.trackEvent(
            ClickstreamUtil.getNewLane(
                EnvelopeInfo.HIDE_SPELL_CORRECTION_MESSAGE.block,
                ClickstreamTriggerInfo.HIDE_SPELL_CORRECTION_MESSAGE.getBlock(),
                SemanticInfo.VIEW_CONTENT.getBlock(),
                SearchFilterInfoUtil.getBlock()
            )
        )
    }
}
