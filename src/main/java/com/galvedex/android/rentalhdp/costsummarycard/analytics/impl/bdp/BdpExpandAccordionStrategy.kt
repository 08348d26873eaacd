/*
 * Records accordion expansions in the costs-and-fees card for analytics. track keeps only
 * CostsAndFeesAnalyticsEvent.ExpandAccordion events, turns each one and buildingInfoLite into a
 * click-stream model, and passes that model to AnalyticsRepository.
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
 * Anvil places this class in the AppScope multibinding of BdpAnalyticsStrategy, next to the
 * strategies for the other event types.
 */
@ContributesMultibinding(AppScope::class)
class BdpExpandAccordionStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val costsAndFeesClickStreamUtil: CostsAndFeesClickStreamUtil
) : BdpAnalyticsStrategy {
    /**
     * A non-ExpandAccordion event fails the safe cast and gives null. run is then skipped and
     * nothing is tracked.
     */
    override fun track(analyticsEvent: HdpAnalyticsEvent, buildingInfoLite: BuildingInfoLite) {
        (analyticsEvent as? CostsAndFeesAnalyticsEvent.ExpandAccordion)?.run {
            // Inside run, this is the ExpandAccordion event after the cast, given to the util as
            // the first argument.
            analyticsRepository.track(
                costsAndFeesClickStreamUtil.getExpandAccordionClickStreamModel(
                    this,
                    buildingInfoLite = buildingInfoLite
                )
            )
        }
    }
}
