/*
 * Builds one clickstream event for applying a drawn region and sends it through the analytics
 * interface. trackEvent combines the fixed envelope, trigger and semantic blocks of
 * CLICK_CUSTOM_REGION_APPLY, tagged with the topic "search", with the current filter and with the
 * home manager's items, page params and result counts. It is filed in the app scope's use case map
 * under its own class key. It holds no state between calls, so the event shows the managers as
 * they are when it is called, which may be before or after the new region's results arrive.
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

/**
 * Tracks that the user applies the drawn custom region as the search area, with the filter and map state as they stand at the call.
 */
@ContributesMultibinding(AppScope::class)
@ShoppingAnalyticsUseCaseKey(TrackCustomRegionApplyUseCase::class)
class TrackCustomRegionApplyUseCase @Inject constructor(
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val shoppingAnalyticsUtil: ShoppingAnalyticsUtil,
    private val homeUpdateManager: HomeUpdateManager,
    private val searchFilterManager: SearchFilterManagerInterface
) : ShoppingAnalyticsUseCase {
    /**
     * eventParameters is not read; every value in the event comes from the injected managers.
     */
    override fun trackEvent(eventParameters: EventParameters) {
        // Read once so the filter, map and result blocks cannot disagree if the manager's filter
        // changes mid-call.
        val filter = searchFilterManager.filter
        // Drawing happens on the map, so the map block is marked visible.
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.CLICK_CUSTOM_REGION_APPLY.block,
            clickstreamTriggerInfo = TriggerInfo.CLICK_CUSTOM_REGION_APPLY.getBlock(),
            semanticInfo = SemanticInfo.CLICK_CUSTOM_REGION_APPLY.getBlock(listOf("search")),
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
        // Sent as soon as it is built; each of its fixed blocks is a new object made for this
        // call.
        zillowAnalytics.trackEvent(clickstream)
    }
}
