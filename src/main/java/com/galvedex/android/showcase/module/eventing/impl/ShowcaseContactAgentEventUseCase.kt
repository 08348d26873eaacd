/*
 * Handles a contact-agent event by building a ContactFormEntryState from the property and form
 * location, then offering it first to ShowcaseSellerAgentContactFormUseCase. Only when that use
 * case returns false is a LaunchContactAgentForm navigation state pushed through
 * HdpViewModelEventUseCase, so each event takes exactly one of the two form paths.
 */
package com.galvedex.android.showcase.module.eventing.impl

import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchContactAgentForm
import com.galvedex.android.showcasenewcon.core.BuilderInfoDto
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.util.ZLog
import javax.inject.Inject

public class ShowcaseContactAgentEventUseCase @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val showcaseContactFormEntryStateBuilder: ShowcaseContactFormEntryStateBuilder,
    private val showcaseSellerAgentContactFormUseCase: ShowcaseSellerAgentContactFormUseCase,
) {
    public fun onContactAgent(propertyDomain: PropertyDomain?, contactFormLocation: ContactFormLocation?) {
        // Both inputs are nullable; if either is missing the event is logged and dropped, so no
        // entry state is built and no navigation state is added.
        if (contactFormLocation == null || propertyDomain == null) {
            ZLog.error("Unable to handle onContactAgent; contactFormLocation is $contactFormLocation and propertyDomain is $propertyDomain.")
            return
        }

        val contactFormEntryState = showcaseContactFormEntryStateBuilder.create(propertyDomain, contactFormLocation)
        val builderInfoResult = propertyDomain.domainPartResults[defaultIdentifier(BuilderInfoDto::class)]
        // The builder info is read but not used further; Loading, Error and missing results are ignored.
        when (builderInfoResult) {
            is DomainPartResult.Success -> builderInfoResult.domainPart
            is DomainPartResult.Loading,
            is DomainPartResult.Error,
            null -> Unit
        }

        // A true result means the showcase form has already been launched, so the generic contact
        // form navigation state must not be queued as well.
        if (showcaseSellerAgentContactFormUseCase.tryLaunchShowcaseSellerAgentContactForm(contactFormEntryState, propertyDomain)) {
            return
        } else {
            hdpViewModelEventUseCase.addNavigationState(LaunchContactAgentForm(contactFormEntryState))
        }
    }
}
