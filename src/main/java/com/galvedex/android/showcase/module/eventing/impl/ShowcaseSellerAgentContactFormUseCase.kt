/*
 * Launches the showcase seller-agent contact form when a property qualifies and reports whether it
 * did, so the caller can fall back otherwise. A launch needs both a positive
 * ShowcaseContactFormEligibilityChecker result and a HomeMapItem with a non-null zpid from the
 * ShowcaseMappableItemDomain part. On launch it first passes property data to
 * TourFormAnalyticsUseCase, then calls ContactFormLauncher with agent details taken from
 * ProfessionalCtaDomain. On fallback it only records a telemetry event.
 */
package com.galvedex.android.showcase.module.eventing.impl

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.re.ui.compose.hdp.forms.ContactFormEntryState
import com.galvedex.android.showcase.domain.ProfessionalCtaDomain
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain
import com.galvedex.android.showcase.module.contactform.ContactFormLauncher
import com.galvedex.android.showcase.module.contactform.EntryData
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

public class ShowcaseSellerAgentContactFormUseCase @Inject constructor(
    private val contactFormLauncher: ContactFormLauncher,
    private val tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
    private val showcaseContactFormEligibilityChecker: ShowcaseContactFormEligibilityChecker,
) {
    public fun tryLaunchShowcaseSellerAgentContactForm(
        entryState: ContactFormEntryState,
        propertyDomain: PropertyDomain,
    ): Boolean {
        val mappableItemDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(ShowcaseMappableItemDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? ShowcaseMappableItemDomain
            is DomainPartResult.Loading,
            is DomainPartResult.Error,
            null -> null
        }
        // A mappable item of any other type yields a null zpid, which blocks the launch just as a
        // missing or unloaded domain part does.
        val mappableItem = (mappableItemDomain?.mappableItem as? HomeMapItem)
        val zpid = mappableItem?.zpid

        // Because of short-circuit evaluation, the eligibility check runs first and is evaluated
        // even when zpid is null.
        if (showcaseContactFormEligibilityChecker.isEligible(propertyDomain) && zpid != null) {
            val professionalCtaDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(ProfessionalCtaDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? ProfessionalCtaDomain
                is DomainPartResult.Loading,
                is DomainPartResult.Error,
                null -> null
            }
            // Missing or non-Success professional CTA data does not block the launch; EntryData
            // then receives null agent info.
            val agentInfo = professionalCtaDomain?.let {
                ZgFormAgentInfo(
                    it.firstAndLastName,
                    it.phoneNumber,
                    it.imageUrl,
                    it.emailAddress,
                )
            }

            // The analytics use case receives the mappable item and property before the form is
            // launched, so it already holds this property's data when launchForm runs.
            tourFormAnalyticsUseCase.setPropertyData(mappableItem, propertyDomain)

            contactFormLauncher.launchForm(EntryData(zpid, entryState.contactFormLocation, agentInfo))
            return true
        } else {
            // Reached when either condition fails; the false result makes
            // ShowcaseContactAgentEventUseCase queue its generic contact form instead.
            showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.fellBackToNonShowcaseContactForm")
            return false
        }
    }

    private companion object
}
