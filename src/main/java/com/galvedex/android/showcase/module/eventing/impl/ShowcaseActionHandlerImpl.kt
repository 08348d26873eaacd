/*
 * Routes each ShowcaseAction from the HDP screen. URL, dialer and custom-tab actions become
 * navigation states queued on hdpViewModelEventUseCase, and domain-part results go to
 * hdpRepository. Every other action (IMX, contact, tour, virtual staging, agent directory, domain-part updates) goes
 * to the individual action handlers, each of which acts only on its own kind. The handler keeps no
 * state of its own.
 */
package com.galvedex.android.showcase.module.eventing.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.customtabnavigation.LaunchCustomTab
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchExternalUrl
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchInternalUrl
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import javax.inject.Inject

/**
 * Anvil binds this class as the ShowcaseActionHandler in AnvilHdpComposeViewModelScope, so callers
 * in that scope reach it through the interface.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class ShowcaseActionHandlerImpl @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val individualShowcaseActionHandlers: Set<@JvmSuppressWildcards IndividualShowcaseActionHandler>,
) : ShowcaseActionHandler {

    /**
     * Intents and domain-part results are handled here; every other action is offered to each
     * individual handler. No handler takes LaunchMap, so it changes nothing.
     */
    override fun handle(showcaseAction: ShowcaseAction) {
        when (showcaseAction) {
            is ShowcaseAction.LaunchDialer -> launchDialer(showcaseAction.phoneNumber)
            is ShowcaseAction.LaunchInternalUrl -> launchInternalUrl(showcaseAction.url)
            is ShowcaseAction.LaunchExternalUrl -> launchExternalUrl(showcaseAction.url)
            is ShowcaseAction.LaunchCustomTab -> launchCustomTab(showcaseAction.url)
            is ShowcaseAction.UpdateDomainPartResults -> updateDomainPartResults(showcaseAction.domainPartResults)
            is ShowcaseAction.LaunchImx,
            is ShowcaseAction.ContactAgent,
            is ShowcaseAction.RequestTour,
            is ShowcaseAction.LaunchVirtualStaging,
            ShowcaseAction.LaunchAgentDirectory,
            is ShowcaseAction.UpdateDomainParts,
            ShowcaseAction.LaunchMap,
            -> individualShowcaseActionHandlers.forEach { it.handle(showcaseAction) }
        }
    }

    /**
     * This and the three helpers below only wrap their argument in a navigation state and queue
     * it, without checking the string.
     */
    private fun launchCustomTab(url: String) {
        hdpViewModelEventUseCase.addNavigationState(LaunchCustomTab(url))
    }

    private fun launchDialer(phoneNumber: String) {
        hdpViewModelEventUseCase.addNavigationState(LaunchDialerActivity(phoneNumber))
    }

    private fun launchInternalUrl(url: String) {
        hdpViewModelEventUseCase.addNavigationState(LaunchInternalUrl(url))
    }

    private fun launchExternalUrl(url: String) {
        hdpViewModelEventUseCase.addNavigationState(LaunchExternalUrl(url))
    }

    /**
     * Hands the results to the repository, which merges them into the property domain it holds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateDomainPartResults(domainPartResults: Map<String, DomainPartResult<*>>) {
        hdpRepository.updateDomainPartResultMap(domainPartResults as Map<String, DomainPartResult<DomainPart>>)
    }
}
