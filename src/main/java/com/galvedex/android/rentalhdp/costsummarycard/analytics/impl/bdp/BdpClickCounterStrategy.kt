/*
 * Records costs-and-fees counter clicks for analytics. track keeps only
 * CostsAndFeesAnalyticsEvent.ClickCounter events, turns each one and buildingInfoLite into a
 * click-stream model, and hands that model to AnalyticsRepository.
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
 * Anvil contributes this class to the AppScope set of BdpAnalyticsStrategy bindings, alongside the
 * strategies for the other event types.
 */
@ContributesMultibinding(AppScope::class)
class BdpClickCounterStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val costsAndFeesClickStreamUtil: CostsAndFeesClickStreamUtil
) : BdpAnalyticsStrategy {
    /**
     * If the event is not a ClickCounter, the cast gives null and the method does nothing. No
     * exception is thrown.
     */
    override fun track(analyticsEvent: HdpAnalyticsEvent, buildingInfoLite: BuildingInfoLite) {
        (analyticsEvent as? CostsAndFeesAnalyticsEvent.ClickCounter)?.run {
            // this is the ClickCounter event after the cast. The repository gets the model exactly
            // as the util builds it.
            analyticsRepository.track(
                costsAndFeesClickStreamUtil.getClickCounterClickStreamModel(
                    this,
                    buildingInfoLite = buildingInfoLite
                )
            )
        }
    }
}
