/*
 * Builds and sends the clickstream event for a click on the map's search-here button. The use case
 * is registered in the app-scoped multibound map of shopping analytics use cases. trackEvent reads
 * the current filter from the search filter manager, and the mappable items, page params and
 * result counts from the home update manager. It turns these into filter, map and result blocks.
 * It then passes them with the CLICK_SEARCH_HERE_BUTTON envelope, trigger and semantic blocks to
 * ClickstreamUtil.getNewLane, and sends the built lane through the analytics interface.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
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
 * Registered in the app-scoped multibound map of shopping analytics use cases, so it is reached
 * through that map, not injected by its own type.
 */
@ContributesMultibinding(scope = AppScope::class)
@ShoppingAnalyticsUseCaseKey(TrackSearchHereButtonClickedUseCase::class)
class TrackSearchHereButtonClickedUseCase @Inject constructor(
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val shoppingAnalyticsUtil: ShoppingAnalyticsUtil,
    private val homeUpdateManager: HomeUpdateManager,
    private val searchFilterManager: SearchFilterManagerInterface,
) :
    ShoppingAnalyticsUseCase {
    public override fun trackEvent(eventParameters: EventParameters) {
        // The single "map" slug goes only into the semantic block, to mark the event as coming
        // from the map.
        val searchSlugArray: List<String> = listOf("map")
        // The filter is read once so the filter, map and result blocks all describe the same
        // filter, even if the manager's filter changes while the event is built.
        val filter: HomeSearchFilter = searchFilterManager.filter
        val searchFilterInfo = SearchFilterInfo.getBlock(
            filter
        )
        // The map is visible, because this event is sent only for the map's search-here button.
        val searchMapInfo = SearchMapInfo.getBlock(
            filter,
            isMapVisible = true,
            mappableItemContainer = homeUpdateManager.mappableItems,
            displayedSchoolIds = SchoolIdInfo.getDisplayedSchoolId(homeUpdateManager.mappableItems)
        )
        // The result block combines the same filter with the home update manager's current page
        // params, mappable items and result counts.
        val searchResultInfo = shoppingAnalyticsUtil.getSearchResult(
            filter,
            homeUpdateManager.pageParams,
            homeUpdateManager.mappableItems,
            homeUpdateManager.searchResultCounts
        )
        // The envelope, trigger and semantic blocks go first, followed by the filter, map and
        // result data blocks, and getNewLane combines them into the single lane that is sent.
        zillowAnalytics.trackEvent(
            ClickstreamUtil.getNewLane(
                EnvelopeInfo.CLICK_SEARCH_HERE_BUTTON.block,
                TriggerInfo.CLICK_SEARCH_HERE_BUTTON.getBlock(),
                SemanticInfo.CLICK_SEARCH_HERE_BUTTON.getBlock(searchSlugArray),
                searchFilterInfo,
                searchMapInfo,
                searchResultInfo
            )
        )
    }
}
