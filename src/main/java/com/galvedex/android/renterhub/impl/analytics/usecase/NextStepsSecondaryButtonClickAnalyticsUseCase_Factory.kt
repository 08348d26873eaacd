/*
 * Builds NextStepsSecondaryButtonClickAnalyticsUseCase instances for Dagger from providers of its
 * two dependencies. create wraps the providers in a factory. newInstance calls the constructor
 * directly with values that are already resolved.
 */
package com.galvedex.android.renterhub.impl.analytics.usecase

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

class NextStepsSecondaryButtonClickAnalyticsUseCase_Factory(
    private val analytics: Provider<ZillowAnalyticsInterface>,
    private val hubActionClickstreamBuilder: Provider<HubActionClickstreamBuilder>,
) : Factory<NextStepsSecondaryButtonClickAnalyticsUseCase> {

    /**
     * Both providers are resolved here on each call, not when the factory is built. Each get()
     * therefore yields a new use case unless the providers themselves cache their values.
     */
    override fun get(): NextStepsSecondaryButtonClickAnalyticsUseCase {
        return newInstance(analytics.get(), hubActionClickstreamBuilder.get())
    }

    companion object {
        @JvmStatic
        fun create(
            analytics: Provider<ZillowAnalyticsInterface>,
            hubActionClickstreamBuilder: Provider<HubActionClickstreamBuilder>,
        ): NextStepsSecondaryButtonClickAnalyticsUseCase_Factory {
            return NextStepsSecondaryButtonClickAnalyticsUseCase_Factory(analytics, hubActionClickstreamBuilder)
        }

        @JvmStatic
        fun newInstance(
            analytics: ZillowAnalyticsInterface,
            hubActionClickstreamBuilder: HubActionClickstreamBuilder,
        ): NextStepsSecondaryButtonClickAnalyticsUseCase {
            return NextStepsSecondaryButtonClickAnalyticsUseCase(analytics, hubActionClickstreamBuilder)
        }
    }
}
