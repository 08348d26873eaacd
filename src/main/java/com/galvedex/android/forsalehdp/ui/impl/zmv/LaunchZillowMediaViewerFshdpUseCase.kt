/*
 * Decides whether to open ZMV for the current property and, if so, posts a LaunchZillowMediaViewer
 * navigation state. The returned Boolean tells the caller whether that happened. The check reads
 * the property from HdpRepository, inspects its ImxDomain part, and only then asks the treatment
 * use case.
 */
package com.galvedex.android.forsalehdp.ui.impl.zmv

import com.galvedex.android.forsalehdp.ui.zmv.ZmvFshdpTreatmentUseCase
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.imx.domain.ImxDomain
import javax.inject.Inject

/**
 * Encapsulates FSHDP-specific conditions that decide whether Zillow Media Viewer should launch.
 *
 * ZMV is not launched for IMX properties, even when the feature flag is enabled.
 */
class LaunchZillowMediaViewerFshdpUseCase @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val zmvFshdpTreatmentUseCase: ZmvFshdpTreatmentUseCase,
) {
    suspend fun launchIfApplicable(destination: LaunchZillowMediaViewer.Destination): Boolean {
        // A missing property domain gives null, which the == true check turns into false, so
        // nothing launches.
        val shouldLaunch = hdpRepository.propertyDomain?.let { propertyDomain ->
            val isImx =
                when (val result = propertyDomain.domainPartResults[defaultIdentifier(ImxDomain::class)]) {
                    is DomainPartResult.Success -> result.domainPart is ImxDomain
                    is DomainPartResult.Error, is DomainPartResult.Loading -> false
                    // A missing, failed or still-loading IMX part counts as not IMX, so only a
                    // successful ImxDomain part blocks the launch.
                    null -> false
                }
            // Because && short-circuits, the treatment flag is read only for properties that are
            // not IMX.
            !isImx && zmvFshdpTreatmentUseCase.isEnabled()
        } == true

        if (shouldLaunch) {
            hdpViewModelEventUseCase.addNavigationState(
                hdpNavigationState = LaunchZillowMediaViewer(destination),
            )
        }

        return shouldLaunch
    }
}
