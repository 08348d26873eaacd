/*
 * Sends one clickstream event when the recenter-search button is clicked. All of its data comes
 * from the current state of the two managers, not from the event parameters. The current filter
 * feeds the filter, map and result blocks. The home update manager supplies the mappable items,
 * page parameters and result counts. These are read when trackEvent runs, so the event shows the
 * state at that moment.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.analytics.datablocks.SchoolIdInfo
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.shopping.analytics.impl.EnvelopeInfo
import com.galvedex.android.shopping.analytics.impl.EventParameters
import com.galvedex.android.shopping.analytics.impl.SemanticInfo
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUseCase
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUseCaseKey
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil
import com.galvedex.android.shopping.analytics.impl.TriggerInfo
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.SearchFilterInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchMapInfo
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
@ShoppingAnalyticsUseCaseKey(TrackRecenterSearchButtonClickedUseCase::class)
class TrackRecenterSearchButtonClickedUseCase @Inject constructor(
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val shoppingAnalyticsUtil: ShoppingAnalyticsUtil,
    private val homeUpdateManager: HomeUpdateManager,
    private val searchFilterManager: SearchFilterManagerInterface
) : ShoppingAnalyticsUseCase {
    override fun trackEvent(eventParameters: EventParameters) {
        // The semantic block carries the single term "search".
        val listOfStrings = listOf("search")
        // The filter is read once, so the filter, map and result blocks all use the same filter
        // value.
        val filter = searchFilterManager.filter

        // The map block is marked visible (the recenter button is on the map). Its school id
        // comes from the same mappable items used for the map and the result counts.
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.CLICK_RECENTER_SEARCH_BUTTON.block,
            clickstreamTriggerInfo = TriggerInfo.CLICK_RECENTER_SEARCH_BUTTON.getBlock(),
            semanticInfo = SemanticInfo.CLICK_RECENTER_SEARCH_BUTTON.getBlock(listOfStrings),
            searchFilter = SearchFilterInfo.getBlock(filter),
            searchMap = SearchMapInfo.getBlock(
                filter = filter,
                isMapVisible = true,
                mappableItemContainer = homeUpdateManager.mappableItems,
                displayedSchoolIds = SchoolIdInfo.getDisplayedSchoolId(homeUpdateManager.mappableItems)
            ),
            searchResult = shoppingAnalyticsUtil.getSearchResult(
                filter,
                homeUpdateManager.pageParams,
                homeUpdateManager.mappableItems,
                homeUpdateManager.searchResultCounts
            )
        )
        // Each call sends exactly one event. No location check filters it out, unlike the
        // marker-click use case.
        zillowAnalytics.trackEvent(clickstream)
    }
}
