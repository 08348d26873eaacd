/*
 * Records costs-and-fees checkbox clicks for analytics. track keeps only
 * CostsAndFeesAnalyticsEvent.ClickCheckbox events, builds a click-stream model from the event and
 * buildingInfoLite, and sends that model to AnalyticsRepository.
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
 * Anvil adds this class to the AppScope multibinding of BdpAnalyticsStrategy, where each strategy
 * handles one event type.
 */
@ContributesMultibinding(AppScope::class)
class BdpClickCheckboxStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val costsAndFeesClickStreamUtil: CostsAndFeesClickStreamUtil
) : BdpAnalyticsStrategy {
    /**
     * Every event reaches this method. For any other type, the safe cast yields null, so run is
     * skipped and nothing is tracked, without throwing.
     */
    override fun track(analyticsEvent: HdpAnalyticsEvent, buildingInfoLite: BuildingInfoLite) {
        (analyticsEvent as? CostsAndFeesAnalyticsEvent.ClickCheckbox)?.run {
            // Inside run, this is the event after the cast, passed as the first argument.
            analyticsRepository.track(
                costsAndFeesClickStreamUtil.getClickCheckboxClickStreamModel(
                    this,
                    buildingInfoLite = buildingInfoLite
                )
            )
        }
    }
}
