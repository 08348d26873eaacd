/*
 * Records accordion collapses in the costs-and-fees card for analytics. track reacts only to
 * CostsAndFeesAnalyticsEvent.CollapseAccordion, builds a click-stream model from that event and
 * buildingInfoLite, and sends the model to AnalyticsRepository.
 */
package com.galvedex.android.rentalhdp.costsummarycard.analytics.impl.bdp

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.analytics.BdpAnalyticsStrategy
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsEvent
import com.galvedex.android.rentalhdp.costsummarycard.analytics.impl.CostsAndFeesClickStreamUtil
import javax.inject.Inject

/**
 * Anvil contributes this class to the AppScope set of BdpAnalyticsStrategy implementations, one
 * per event type.
 */
@ContributesMultibinding(AppScope::class)
class BdpCollapseAccordionStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val costsAndFeesClickStreamUtil: CostsAndFeesClickStreamUtil
) : BdpAnalyticsStrategy {
    /**
     * Every event is offered here. Only a CollapseAccordion passes the safe cast, and anything
     * else yields null, so no tracking call happens.
     */
    override fun track(analyticsEvent: HdpAnalyticsEvent, buildingInfoLite: BuildingInfoLite) {
        (analyticsEvent as? CostsAndFeesAnalyticsEvent.CollapseAccordion)?.run {
            // this is the CollapseAccordion after the cast. ExpandAccordion is handled by a
            // separate strategy, so collapse and expand are tracked through separate builders.
            analyticsRepository.track(
                costsAndFeesClickStreamUtil.getCollapseAccordionClickStreamModel(
                    this,
                    buildingInfoLite = buildingInfoLite
                )
            )
        }
    }
}
