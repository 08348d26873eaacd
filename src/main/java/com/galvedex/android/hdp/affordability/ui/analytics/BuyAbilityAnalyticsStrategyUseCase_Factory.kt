/*
 * Dagger factory for the dispatch use case. The map stays behind a Provider until get() is called.
 * get() then resolves it and passes it to newInstance, which calls the constructor directly.
 * create only wraps the provider, so no map is built until the graph asks for an instance.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import dagger.internal.Factory
import javax.inject.Provider

class BuyAbilityAnalyticsStrategyUseCase_Factory(
    private val analyticsStrategies: Provider<Map<String, @JvmSuppressWildcards BuyAbilityAnalyticsStrategy>>,
) : Factory<BuyAbilityAnalyticsStrategyUseCase> {
    /**
     * Each call resolves the provider again and builds a new use case; nothing is cached here.
     */
    override fun get(): BuyAbilityAnalyticsStrategyUseCase {
        return newInstance(analyticsStrategies.get())
    }

    companion object {
        @JvmStatic
        fun create(
            analyticsStrategies: Provider<Map<String, @JvmSuppressWildcards BuyAbilityAnalyticsStrategy>>,
        ): BuyAbilityAnalyticsStrategyUseCase_Factory {
            return BuyAbilityAnalyticsStrategyUseCase_Factory(analyticsStrategies)
        }

        @JvmStatic
        fun newInstance(
            analyticsStrategies: Map<String, @JvmSuppressWildcards BuyAbilityAnalyticsStrategy>,
        ): BuyAbilityAnalyticsStrategyUseCase {
            return BuyAbilityAnalyticsStrategyUseCase(analyticsStrategies)
        }
    }
}
