/*
 * Routes an event to the single strategy stored under the event's name. Events with no matching
 * map entry are dropped silently.
 */
package com.galvedex.android.bdp.analytics

import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import javax.inject.Inject

class BdpAnalyticsStrategyUseCase @Inject constructor(
    private val analyticsStrategies: Map<String, @JvmSuppressWildcards BdpAnalyticsStrategy>,
) {
    fun track(event: HdpAnalyticsEvent, buildingInfoLite: BuildingInfoLite) {
        analyticsStrategies[event.name]?.track(event, buildingInfoLite)
    }
}
