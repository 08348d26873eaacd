/*
 * Builds one clickstream event for a price filter change and sends it through the injected
 * analytics interface. trackEvent hands off to a private helper, which assembles four blocks and
 * tracks the resulting lane. The blocks are the price-filter envelope, a trigger block chosen by
 * bottom-sheet presentation and tagged with the location's trigger source, a change-search-filter
 * semantic block, and a block built from the current filter. Nothing is stored between calls.
 */
package com.galvedex.android.home.search.filter.price.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.SearchFilterInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class TrackPriceFilterChangeUseCaseImpl @Inject constructor(
    private val zillowAnalytics: ZillowAnalyticsInterface
) : TrackPriceFilterChangeUseCase {

    override fun trackEvent(
        location: PriceFilterChangeLocation,
        filter: HomeSearchFilter,
        showInBottomSheet: Boolean
    ) {
        trackFilterPriceMinMaxChange(location, filter, showInBottomSheet)
    }

    private fun trackFilterPriceMinMaxChange(
        priceFilterChangeSource: PriceFilterChangeLocation,
        filter: HomeSearchFilter,
        showInBottomSheet: Boolean
    ) {
        // The semantic block lists "search_filters" as its only associated entity path, unlike the
        // rental analytics, which list three.
        val semanticBlock = SemanticInfo.CHANGE_SEARCH_FILTER.getBlock(listOf("search_filters"))
        val searchFilterBlock = SearchFilterInfo.getBlock(filter)

        // Bottom-sheet presentation picks a different trigger constant, but both branches attach
        // the same trigger source from the location.
        val triggerInfoBlockWithSource = if (showInBottomSheet) {
            PriceFilterTriggerInfo.PRICE_FILTER_CHANGE_IN_BOTTOM_SHEET
                .getBlockWithTriggerSource(priceFilterChangeSource.triggerSourceNm)
        } else {
            PriceFilterTriggerInfo.PRICE_FILTER_CHANGE.getBlockWithTriggerSource(priceFilterChangeSource.triggerSourceNm)
        }

        val clickstream = ClickstreamUtil.getNewLane(
            PriceFilterEnvelopeInfo.PRICE_FILTER_CHANGE.block,
            triggerInfoBlockWithSource,
            semanticBlock,
            searchFilterBlock
        )
        // One event is tracked per call, with no null check, because every block above is built
        // unconditionally.
        zillowAnalytics.trackEvent(clickstream)
    }
}
