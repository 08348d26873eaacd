/*
 * Dagger Factory that builds LaunchZillowMediaViewerFshdpUseCase from three Providers. create only
 * wraps the providers and does not resolve them. get resolves each provider and passes the values
 * to newInstance, so every get call builds a new use case.
 */
package com.galvedex.android.forsalehdp.ui.impl.zmv

import com.galvedex.android.forsalehdp.ui.zmv.ZmvFshdpTreatmentUseCase
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import dagger.internal.Factory
import javax.inject.Provider

class LaunchZillowMediaViewerFshdpUseCase_Factory(
    private val hdpRepository: Provider<HdpRepository>,
    private val hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
    private val zmvFshdpTreatmentUseCase: Provider<ZmvFshdpTreatmentUseCase>,
) : Factory<LaunchZillowMediaViewerFshdpUseCase> {

    override fun get(): LaunchZillowMediaViewerFshdpUseCase {
        // Providers are resolved in constructor parameter order. Whether repeated calls share
        // dependency instances depends on each provider's scope.
        return newInstance(hdpRepository.get(), hdpViewModelEventUseCase.get(), zmvFshdpTreatmentUseCase.get())
    }

    companion object {
        @JvmStatic
        fun create(
            hdpRepository: Provider<HdpRepository>,
            hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
            zmvFshdpTreatmentUseCase: Provider<ZmvFshdpTreatmentUseCase>,
        ): LaunchZillowMediaViewerFshdpUseCase_Factory {
            return LaunchZillowMediaViewerFshdpUseCase_Factory(hdpRepository, hdpViewModelEventUseCase, zmvFshdpTreatmentUseCase)
        }

        /**
         * Takes dependencies that are already resolved and skips the providers, so the use case
         * can be built from instances supplied directly.
         */
        @JvmStatic
        fun newInstance(
            hdpRepository: HdpRepository,
            hdpViewModelEventUseCase: HdpViewModelEventUseCase,
            zmvFshdpTreatmentUseCase: ZmvFshdpTreatmentUseCase,
        ): LaunchZillowMediaViewerFshdpUseCase {
            return LaunchZillowMediaViewerFshdpUseCase(hdpRepository, hdpViewModelEventUseCase, zmvFshdpTreatmentUseCase)
        }
    }
}
