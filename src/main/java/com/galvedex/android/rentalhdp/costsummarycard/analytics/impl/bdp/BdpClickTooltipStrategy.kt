/*
 * Records tooltip clicks in the costs-and-fees card for analytics. track keeps only
 * CostsAndFeesAnalyticsEvent.ClickTooltip events, combines each one with buildingInfoLite into a
 * click-stream model, and tracks it through AnalyticsRepository.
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
 * Anvil adds this class to the AppScope multibinding of BdpAnalyticsStrategy, so it receives the
 * same events as the other strategies.
 */
@ContributesMultibinding(AppScope::class)
class BdpClickTooltipStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val costsAndFeesClickStreamUtil: CostsAndFeesClickStreamUtil
) : BdpAnalyticsStrategy {
    /**
     * The as? cast works as the filter: a non-ClickTooltip event becomes null, and run and
     * tracking are skipped.
     */
    override fun track(analyticsEvent: HdpAnalyticsEvent, buildingInfoLite: BuildingInfoLite) {
        (analyticsEvent as? CostsAndFeesAnalyticsEvent.ClickTooltip)?.run {
            // Inside run, this is the ClickTooltip event after the cast. Both the event and
            // buildingInfoLite feed the model.
            analyticsRepository.track(
                costsAndFeesClickStreamUtil.getClickTooltipClickStreamModel(
                    this,
                    buildingInfoLite = buildingInfoLite
                )
            )
        }
    }
}
