/*
 * Dagger Factory for BdpModuleImpressionStrategy. get pulls an AnalyticsRepository and a
 * BdpTriggerLocationProvider from their Providers and passes them to newInstance, so every get
 * builds a fresh strategy.
 */
package com.galvedex.android.bdp.analytics.impl.strategy

import com.galvedex.android.bdp.analytics.impl.BdpTriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.internal.Factory
import javax.inject.Provider

class BdpModuleImpressionStrategy_Factory(
    private val analyticsRepository: Provider<AnalyticsRepository>,
    private val triggerLocationProvider: Provider<BdpTriggerLocationProvider>,
) : Factory<BdpModuleImpressionStrategy> {

    override fun get(): BdpModuleImpressionStrategy {
        return newInstance(analyticsRepository.get(), triggerLocationProvider.get())
    }

    companion object {
        /**
         * create only wraps the two Providers; no dependency is resolved until get is called.
         */
        @JvmStatic
        fun create(
            analyticsRepository: Provider<AnalyticsRepository>,
            triggerLocationProvider: Provider<BdpTriggerLocationProvider>,
        ): BdpModuleImpressionStrategy_Factory {
            return BdpModuleImpressionStrategy_Factory(analyticsRepository, triggerLocationProvider)
        }

        /**
         * Plain constructor call that takes already-resolved dependencies in the same order as the
         * strategy's constructor.
         */
        @JvmStatic
        fun newInstance(
            analyticsRepository: AnalyticsRepository,
            triggerLocationProvider: BdpTriggerLocationProvider,
        ): BdpModuleImpressionStrategy {
            return BdpModuleImpressionStrategy(analyticsRepository, triggerLocationProvider)
        }
    }
}
