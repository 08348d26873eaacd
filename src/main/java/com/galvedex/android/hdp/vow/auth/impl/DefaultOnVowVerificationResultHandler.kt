/*
 * Reacts to the result of the verification flow when the HDP view model gets an
 * OnVowVerificationResult event, and ignores every other event. On success it marks search results
 * stale and queues a relaunch of the HDP screen. On cancel or error it checks the steps finished
 * so far. If there is at least one, it reads the current status from VowManager and writes a
 * rebuilt VowDomain back to the repository. Anvil contributes it into the compose view model
 * scope's multibinding, next to the other DefaultHdpUserEventHandler implementations.
 */
package com.galvedex.android.hdp.vow.auth.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.navigation.RelaunchHdp
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnFlagSearchResultsStale
import com.galvedex.android.hdp.vow.auth.event.OnVowVerificationResult
import com.galvedex.android.hdp.vowupsell.domain.vow.VowDomain
import com.galvedex.android.vow.VowFlowResult
import com.galvedex.android.vow.VowManager
import com.galvedex.android.vow.VowStep
import javax.inject.Inject

@ContributesMultibinding(
    scope = AnvilHdpComposeViewModelScope::class,
)
class DefaultOnVowVerificationResultHandler @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val vowManager: VowManager,
) : DefaultHdpUserEventHandler {
    /**
     * The when is a statement with no else branch, so events other than OnVowVerificationResult
     * fall through with no effect.
     */
    override suspend fun handle(event: HdpUserEvent) {
        when (event) {
            is OnVowVerificationResult -> {
                when (val vowFlowResult = event.vowFlowResult) {
                    is VowFlowResult.Cancelled -> handleCancelled(vowFlowResult)
                    is VowFlowResult.Error -> handleError(vowFlowResult)
                    is VowFlowResult.Success -> refreshHdpOnSuccess()
                }
            }
        }
    }

    private suspend fun handleCancelled(vowFlowResult: VowFlowResult.Cancelled) {
        refreshHdpOnCompletedSteps(vowFlowResult.completedSteps)
    }

    private suspend fun handleError(vowFlowResult: VowFlowResult.Error) {
        refreshHdpOnCompletedSteps(vowFlowResult.completedSteps)
    }

    /**
     * An empty step list means nothing changed, so the repository is left as is; cancel and error
     * share this path.
     */
    private suspend fun refreshHdpOnCompletedSteps(completedSteps: List<VowStep>) {
        if (completedSteps.isNotEmpty()) {
            val propertyDomain = hdpRepository.propertyDomain
            if (propertyDomain != null) {
                // Only a loaded Success whose part really is a VowDomain gets through. Loading,
                // Error, a missing key, or a part of some other type all give null and skip the
                // update.
                val vowDomain = when (val result = propertyDomain.domainPartResults[VowDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Loading -> null
                    is DomainPartResult.Error -> null
                    is DomainPartResult.Success<*> -> result.domainPart as? VowDomain
                    null -> null
                }
                if (vowDomain != null) {
                    val vowStatus =
                        vowManager.getVowStatus("android_hdp_vow_verification")
                    // The stored part is replaced with a copy built from the freshly read status,
                    // so the screen can redraw without a full relaunch.
                    hdpRepository.updateDomainPart(vowDomain.copy(vowStatus))
                }
            }
        }
    }

    /**
     * Success does not patch the domain in place. It queues the stale-results event first and then
     * a navigation state that relaunches HDP.
     */
    private fun refreshHdpOnSuccess() {
        hdpViewModelEventUseCase.addViewModelEventState(OnFlagSearchResultsStale)
        hdpViewModelEventUseCase.addNavigationState(RelaunchHdp())
    }
}
