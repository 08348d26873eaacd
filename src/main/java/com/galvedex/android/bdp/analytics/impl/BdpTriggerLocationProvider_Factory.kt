/*
 * Dagger Factory that builds BdpTriggerLocationProvider. Each get pulls an HdpRepository from its
 * Provider and returns a new instance built with whatever repository that provider hands back.
 */
package com.galvedex.android.bdp.analytics.impl

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import dagger.internal.Factory
import javax.inject.Provider

class BdpTriggerLocationProvider_Factory(
    private val hdpRepository: Provider<HdpRepository>,
) : Factory<BdpTriggerLocationProvider> {

    override fun get(): BdpTriggerLocationProvider {
        return newInstance(hdpRepository.get())
    }

    companion object {
        @JvmStatic
        fun create(hdpRepository: Provider<HdpRepository>): BdpTriggerLocationProvider_Factory {
            return BdpTriggerLocationProvider_Factory(hdpRepository)
        }

        /**
         * Direct construction path that get also uses; callers already holding a repository can
         * call it without a Provider.
         */
        @JvmStatic
        fun newInstance(hdpRepository: HdpRepository): BdpTriggerLocationProvider {
            return BdpTriggerLocationProvider(hdpRepository)
        }
    }
}
