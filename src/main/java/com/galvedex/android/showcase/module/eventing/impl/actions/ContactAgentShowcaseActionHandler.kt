/*
 * Handles the contact-agent showcase action. Anvil adds this handler to the
 * IndividualShowcaseActionHandler multibinding in the compose view-model scope, so handle()
 * receives actions of any type and keeps only ContactAgent. It looks up ShowcaseDemoDomain through
 * the file's findDomainPart helper. The property domain and the action's form location go to
 * ShowcaseContactAgentEventUseCase only when that lookup yields null.
 */
package com.galvedex.android.showcase.module.eventing.impl.actions

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoDomain
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.impl.IndividualShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.impl.ShowcaseContactAgentEventUseCase
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class ContactAgentShowcaseActionHandler @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val showcaseContactAgentEventUseCase: ShowcaseContactAgentEventUseCase
) : IndividualShowcaseActionHandler {

    override fun handle(action: ShowcaseAction) {
        // Any other ShowcaseAction subtype returns at once, with no side effects.
        if (action !is ShowcaseAction.ContactAgent) return

        // This is null when propertyDomain is null or when the demo part is loading, failed or
        // missing. All of those cases take the default flow below, so the use case can receive a
        // null property domain. When a demo part is present, the method returns without calling
        // the use case.
        val showcaseDomain = hdpRepository.propertyDomain?.findDomainPart<ShowcaseDemoDomain>()

        if (showcaseDomain == null) {
            // Default contact agent flow
            showcaseContactAgentEventUseCase.onContactAgent(
                hdpRepository.propertyDomain,
                action.contactFormLocation
            )
            return
        }
    }
}

// Domain part of type T, or null while loading, on error or when absent
private inline fun <reified T : DomainPart> PropertyDomain.findDomainPart(): T? =
    when (val result = domainPartResults[T::class.defaultIdentifier()]) {
        is DomainPartResult.Success -> result.domainPart as? T
        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
    }
