/*
 * Turns a total-monthly-price analytics event from the search results page into a send call,
 * attaching the current search state as three data blocks. On each event it reads the page number,
 * mappable items and result counts from the home update manager, the sort order from SortOrderUtil
 * and the active filter from the search filter manager. It then hands the event and the blocks to
 * the use case registered for that event's class.
 */
package com.galvedex.android.totalmonthlyprice.analytics.srp.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.totalmonthlyprice.analytics.srp.SrpTotalMonthlyPriceAnalyticsEvent
import com.galvedex.android.totalmonthlyprice.analytics.srp.SrpTotalMonthlyPriceAnalyticsHandler
import com.galvedex.android.totalmonthlyprice.analytics.srp.impl.usecase.SrpTotalMonthlyPriceAnalyticsUseCase
import com.galvedex.android.ui.base.analytics.datablocks.SearchFilterInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchMapInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchResultInfo
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class SrpTotalMonthlyPriceAnalyticsHandlerImpl @Inject constructor(
    private val analyticsUseCases: @JvmSuppressWildcards Map<Class<out SrpTotalMonthlyPriceAnalyticsEvent>, SrpTotalMonthlyPriceAnalyticsUseCase>,
    private val searchFilterManager: SearchFilterManager,
    private val homeUpdateManager: HomeUpdateManagerInterface,
) : SrpTotalMonthlyPriceAnalyticsHandler {
    /**
     * The blocks reflect the managers' state at the moment of the call, so an event handled after
     * a new search or page load reports the new values. When searchResultCounts is null,
     * totalMatching and restrictedListingCount are passed on as null.
     */
    override fun handleEvent(event: SrpTotalMonthlyPriceAnalyticsEvent) {
        val pageNum = homeUpdateManager.pageParams.pageNum
        val mappableItemContainerInterface = homeUpdateManager.mappableItems
        val serverSortOrder = SortOrderUtil.serverSortOrder
        val resultsComingled = searchFilterManager.filter.resultsCommingled
        val totalMatches = homeUpdateManager.searchResultCounts?.totalMatching
        val restrictedCount = homeUpdateManager.searchResultCounts?.restrictedListingCount

        val searchResultInfo = SearchResultInfo.getBlock(
            pageNum,
            mappableItemContainerInterface,
            serverSortOrder,
            false,
            resultsCommingled = resultsComingled,
            totalMatching = totalMatches,
            restrictedListingCount = restrictedCount
        )
        val searchMapInfo = SearchMapInfo.getBlock(
            searchFilterManager.filter,
            mappableItemContainer = homeUpdateManager.mappableItems
        )
        val searchFilterInfo = SearchFilterInfo.getBlock(searchFilterManager.filter)

        // The lookup uses the event's exact runtime class. An event type with no entry in the map
        // is dropped without an error, and that includes a subclass of a registered type. The
        // blocks above are still built in that case.
        analyticsUseCases[event::class.java]?.sendEvent(event, searchMapInfo, searchResultInfo, searchFilterInfo)
    }
}
