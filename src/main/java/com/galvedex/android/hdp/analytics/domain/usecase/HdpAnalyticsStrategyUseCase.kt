/*
 * Fans an HDP analytics event out to the injected set of strategies, passing the same property
 * information and trigger location provider to each one.
 */
package com.galvedex.android.hdp.analytics.domain.usecase

import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.analytics.domain.usecase.strategy.HdpAnalyticsStrategy
import javax.inject.Inject

/**
 * Hands each event to every contributed strategy; the strategies pick the events they report.
 */
class HdpAnalyticsStrategyUseCase @Inject constructor(
    private val analyticsStrategies: Set<@JvmSuppressWildcards HdpAnalyticsStrategy>
) {
    /**
     * triggerLocationProvider defaults to null, so callers without a provider can omit it.
     */
    fun track(
        event: HdpAnalyticsEvent,
        propertyInformation: PropertyInformationLite,
        triggerLocationProvider: TriggerLocationProvider? = null
    ) {
        // The set's iteration order decides the order the strategies run in; an empty set tracks
        // nothing.
        analyticsStrategies.forEach { it.track(event, propertyInformation, triggerLocationProvider) }
    }
}
