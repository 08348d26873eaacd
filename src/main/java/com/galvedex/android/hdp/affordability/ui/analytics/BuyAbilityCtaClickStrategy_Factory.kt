/*
 * Dagger factory for the click strategy. get() resolves the repository from its Provider at call
 * time and passes it to newInstance. create only wraps the provider. Each get() therefore yields a
 * new strategy around whatever repository the provider supplies.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.internal.Factory
import javax.inject.Provider

class BuyAbilityCtaClickStrategy_Factory(
    private val analyticsRepository: Provider<AnalyticsRepository>,
) : Factory<BuyAbilityCtaClickStrategy> {
    override fun get(): BuyAbilityCtaClickStrategy {
        return newInstance(analyticsRepository.get())
    }

    companion object {
        @JvmStatic
        fun create(analyticsRepository: Provider<AnalyticsRepository>): BuyAbilityCtaClickStrategy_Factory {
            return BuyAbilityCtaClickStrategy_Factory(analyticsRepository)
        }

        /**
         * Direct constructor path, used by get() and usable without a Provider.
         */
        @JvmStatic
        fun newInstance(analyticsRepository: AnalyticsRepository): BuyAbilityCtaClickStrategy {
            return BuyAbilityCtaClickStrategy(analyticsRepository)
        }
    }
}
