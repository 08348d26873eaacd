/*
 * Builds DefaultOnRefiTooltipDismissedEventHandler for Dagger from three held providers:
 * HdpRepository, MappableItemRepository and HdpAnalyticsUseCase. Every get() call resolves those
 * providers and hands their values to the handler's constructor through newInstance.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.eventhandlers

import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import dagger.internal.Factory
import javax.inject.Provider

class DefaultOnRefiTooltipDismissedEventHandler_Factory(
    private val hdpRepository: Provider<HdpRepository>,
    private val mappableItemRepository: Provider<MappableItemRepository>,
    private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
) : Factory<DefaultOnRefiTooltipDismissedEventHandler> {
    /**
     * Each call asks all three providers for a value, in constructor order, and then builds a new
     * handler. Whether the dependencies are shared between handlers depends only on what each
     * provider returns.
     */
    override fun get(): DefaultOnRefiTooltipDismissedEventHandler {
        return newInstance(hdpRepository.get(), mappableItemRepository.get(), hdpAnalyticsUseCase.get())
    }

    companion object {
        @JvmStatic
        fun create(
            hdpRepository: Provider<HdpRepository>,
            mappableItemRepository: Provider<MappableItemRepository>,
            hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
        ): DefaultOnRefiTooltipDismissedEventHandler_Factory {
            return DefaultOnRefiTooltipDismissedEventHandler_Factory(
                hdpRepository,
                mappableItemRepository,
                hdpAnalyticsUseCase,
            )
        }

        /**
         * Takes dependencies that are already resolved, so a caller can build the handler directly
         * without any providers.
         */
        @JvmStatic
        fun newInstance(
            hdpRepository: HdpRepository,
            mappableItemRepository: MappableItemRepository,
            hdpAnalyticsUseCase: HdpAnalyticsUseCase,
        ): DefaultOnRefiTooltipDismissedEventHandler {
            return DefaultOnRefiTooltipDismissedEventHandler(
                hdpRepository,
                mappableItemRepository,
                hdpAnalyticsUseCase,
            )
        }
    }
}
