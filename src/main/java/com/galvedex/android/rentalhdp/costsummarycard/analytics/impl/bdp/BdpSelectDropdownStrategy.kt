/*
 * Records dropdown selections in the costs-and-fees card for analytics. track keeps only
 * CostsAndFeesAnalyticsEvent.SelectDropdown events, combines each one with buildingInfoLite into a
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
class BdpSelectDropdownStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val costsAndFeesClickStreamUtil: CostsAndFeesClickStreamUtil
) : BdpAnalyticsStrategy {
    /**
     * Only a SelectDropdown passes the safe cast. Any other event gives null, so the method
     * returns without tracking or throwing.
     */
    override fun track(analyticsEvent: HdpAnalyticsEvent, buildingInfoLite: BuildingInfoLite) {
        (analyticsEvent as? CostsAndFeesAnalyticsEvent.SelectDropdown)?.run {
            // Inside run, this is the SelectDropdown event after the cast, passed to the util as
            // the first argument.
            analyticsRepository.track(
                costsAndFeesClickStreamUtil.getSelectDropdownClickStreamModel(
                    this,
                    buildingInfoLite = buildingInfoLite
                )
            )
        }
    }
}
