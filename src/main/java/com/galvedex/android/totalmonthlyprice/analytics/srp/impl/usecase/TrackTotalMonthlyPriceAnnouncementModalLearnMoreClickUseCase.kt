/*
 * Sends the clickstream event for a tap on learn more in the search-results total monthly price
 * announcement modal. It is registered in a Dagger multibound map under the learn-more-click event
 * class, and it is reached by looking the event's class up in that map. It builds one lane from
 * the learn-more-click entries of the three block enums and the current search blocks, then hands
 * that lane to the analytics interface.
 */
package com.galvedex.android.totalmonthlyprice.analytics.srp.impl.usecase

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.totalmonthlyprice.analytics.srp.SrpTotalMonthlyPriceAnalyticsEvent
import com.galvedex.android.totalmonthlyprice.analytics.srp.impl.datablock.SrpTotalMonthlyPriceEnvelopeInfo
import com.galvedex.android.totalmonthlyprice.analytics.srp.impl.datablock.SrpTotalMonthlyPriceSemanticInfo
import com.galvedex.android.totalmonthlyprice.analytics.srp.impl.datablock.SrpTotalMonthlyPriceTriggerInfo
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.zganalytics.schema.v2.SearchFilter
import com.galvedex.android.zganalytics.schema.v2.SearchMap
import com.galvedex.android.zganalytics.schema.v2.SearchResult
import javax.inject.Inject

/**
 * Tracks that the user taps learn more in the total monthly price announcement modal on search results, with the search state as it stands.
 */
@ContributesMultibinding(AppScope::class)
@SrpTotalMonthlyPriceAnalyticsEventKey(SrpTotalMonthlyPriceAnalyticsEvent.TotalMonthlyPriceAnnouncementModalLearnMoreClick::class)
class TrackTotalMonthlyPriceAnnouncementModalLearnMoreClickUseCase @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
) : SrpTotalMonthlyPriceAnalyticsUseCase {
    /**
     * The event parameter is here only to match the shared use case interface and is not used;
     * only the learn-more-click lane is sent.
     */
    override fun sendEvent(
        event: SrpTotalMonthlyPriceAnalyticsEvent,
        searchMapInfo: SearchMap?,
        searchResultInfo: SearchResult,
        searchFilterInfo: SearchFilter?,
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = SrpTotalMonthlyPriceEnvelopeInfo.TOTAL_MONTHLY_PRICE_ANNOUNCEMENT_MODAL_LEARN_MORE_CLICK.block,
            clickstreamTriggerInfo = SrpTotalMonthlyPriceTriggerInfo.TOTAL_MONTHLY_PRICE_ANNOUNCEMENT_MODAL_LEARN_MORE_CLICK.block,
            semanticInfo = SrpTotalMonthlyPriceSemanticInfo.TOTAL_MONTHLY_PRICE_ANNOUNCEMENT_MODAL_LEARN_MORE_CLICK.block,
            searchFilter = searchFilterInfo,
            searchMap = searchMapInfo,
            searchResult = searchResultInfo,
        )
        // Each call tracks one lane, so calling twice records the tap twice.
        zillowAnalyticsInterface.trackEvent(clickstream)
    }
}
