/*
 * Records the opening of the costs-and-fees spoke for analytics. track keeps only
 * CostsAndFeesAnalyticsEvent.OpenCostsAndFeesSpoke events, builds a click-stream model from each
 * one and buildingInfoLite, and sends it to AnalyticsRepository.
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
 * Anvil contributes this class to the AppScope set of BdpAnalyticsStrategy bindings, where each
 * strategy handles one event type.
 */
@ContributesMultibinding(AppScope::class)
class BdpOpenCostsAndFeesStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val costsAndFeesClickStreamUtil: CostsAndFeesClickStreamUtil
) : BdpAnalyticsStrategy {
    /**
     * The matched subtype is OpenCostsAndFeesSpoke, while the builder below is
     * getOpenCostsAndFeesClickStreamModel. Any other event type makes the cast yield null, and
     * nothing is tracked.
     */
    override fun track(analyticsEvent: HdpAnalyticsEvent, buildingInfoLite: BuildingInfoLite) {
        (analyticsEvent as? CostsAndFeesAnalyticsEvent.OpenCostsAndFeesSpoke)?.run {
            // this is the OpenCostsAndFeesSpoke event after the cast. The model goes to the
            // repository unchanged.
            analyticsRepository.track(
                costsAndFeesClickStreamUtil.getOpenCostsAndFeesClickStreamModel(
                    this,
                    buildingInfoLite = buildingInfoLite
                )
            )
        }
    }
}
