/*
 * Dagger Factory for BdpSpokePageViewStrategy. On every call, get resolves the repository and
 * breadcrumb provider from their Providers and constructs a new strategy through newInstance.
 */
package com.galvedex.android.bdp.analytics.impl.strategy

import com.galvedex.android.bdp.analytics.impl.BdpTriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.internal.Factory
import javax.inject.Provider

class BdpSpokePageViewStrategy_Factory(
    private val analyticsRepository: Provider<AnalyticsRepository>,
    private val triggerLocationProvider: Provider<BdpTriggerLocationProvider>,
) : Factory<BdpSpokePageViewStrategy> {

    override fun get(): BdpSpokePageViewStrategy {
        return newInstance(analyticsRepository.get(), triggerLocationProvider.get())
    }

    companion object {
        /**
         * Entry point that stores the two Providers without resolving them; resolution waits for
         * get.
         */
        @JvmStatic
        fun create(
            analyticsRepository: Provider<AnalyticsRepository>,
            triggerLocationProvider: Provider<BdpTriggerLocationProvider>,
        ): BdpSpokePageViewStrategy_Factory {
            return BdpSpokePageViewStrategy_Factory(analyticsRepository, triggerLocationProvider)
        }

        /**
         * Builds the strategy from dependencies already in hand, matching the constructor's
         * parameter order.
         */
        @JvmStatic
        fun newInstance(
            analyticsRepository: AnalyticsRepository,
            triggerLocationProvider: BdpTriggerLocationProvider,
        ): BdpSpokePageViewStrategy {
            return BdpSpokePageViewStrategy(analyticsRepository, triggerLocationProvider)
        }
    }
}
