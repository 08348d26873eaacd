/*
 * Dagger factory for the impression strategy. The repository stays behind a Provider until get()
 * resolves it and calls newInstance. create only stores the provider. A new strategy is built on
 * every get(), since this class caches nothing.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.internal.Factory
import javax.inject.Provider

class BuyAbilityModuleImpressionStrategy_Factory(
    private val analyticsRepository: Provider<AnalyticsRepository>,
) : Factory<BuyAbilityModuleImpressionStrategy> {
    override fun get(): BuyAbilityModuleImpressionStrategy {
        return newInstance(analyticsRepository.get())
    }

    companion object {
        @JvmStatic
        fun create(analyticsRepository: Provider<AnalyticsRepository>): BuyAbilityModuleImpressionStrategy_Factory {
            return BuyAbilityModuleImpressionStrategy_Factory(analyticsRepository)
        }

        /**
         * Builds the strategy straight from a repository, skipping the Provider lookup that get()
         * performs.
         */
        @JvmStatic
        fun newInstance(analyticsRepository: AnalyticsRepository): BuyAbilityModuleImpressionStrategy {
            return BuyAbilityModuleImpressionStrategy(analyticsRepository)
        }
    }
}
