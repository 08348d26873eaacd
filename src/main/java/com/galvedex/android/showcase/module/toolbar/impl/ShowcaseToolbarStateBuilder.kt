/*
 * Builds the home-details toolbar state for showcase listings by reading optional domain parts out
 * of the PropertyDomain. A part counts only when its result is Success and casts to the expected
 * type. The presence of a professional-info part acts as the agent-profile switch for both menu
 * lists. The switch decides whether the shared hidden-item event goes into the icon menu or the
 * text menu. A demo-listing part overrides everything else: it hides all icons and leaves only
 * report-a-problem in the text menu.
 */
package com.galvedex.android.showcase.module.toolbar.impl

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.domain.CtaProviderDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnGetDirections
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.event.OnYourTags
import com.galvedex.android.hdp.framework.ui.toolbar.state.BackIcon
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.showcase.domain.ProfessionalInfoDomain
import com.galvedex.android.showcase.module.cta.ShowcaseCtaProfessionalInfo
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoDomain
import com.galvedex.android.showcase.module.professionalprofile.ShowcaseProfessionalProfileSheetProvider
import com.galvedex.android.showcase.module.toolbar.AgentOverflowIcon
import com.galvedex.android.showcase.module.toolbar.impl.event.ShowcaseHdpToolbarEvent.OnContactAgent
import com.galvedex.android.showcase.module.toolbar.impl.event.ShowcaseHdpToolbarEvent.OnOverflowMenu
import com.galvedex.android.touring.models.ContactFormLocation

import javax.inject.Inject

/**
 * Keeps no state of its own beyond the two injected collaborators, so create can be called again
 * for each new PropertyDomain.
 */
class ShowcaseToolbarStateBuilder @Inject constructor(
    private val defaultToolbarStateBuilder: DefaultToolbarStateBuilder,
    private val showcaseProfessionalProfileSheetProvider: ShowcaseProfessionalProfileSheetProvider,
) {
    /**
     * Produces the toolbar state for one property, combining the icon and text lists with an
     * overflow icon built from the professional and home parts.
     */
    fun create(
        domain: PropertyDomain,
        showcaseCtaProfessionalInfo: ShowcaseCtaProfessionalInfo?,
        contactFormLocation: ContactFormLocation,
    ): HdpToolbarState {
        // Loading, failed or missing parts are treated as absent
        val professionalInfoDomain =
            when (val result = domain.domainPartResults[ProfessionalInfoDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ProfessionalInfoDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // The same boolean goes to both helpers, so the hidden-item event lands in exactly one of
        // the two lists.
        val iconEvents = getIconMenuEvents(domain, professionalInfoDomain != null)
        val textEvents = getTextMenuEvents(domain, showcaseCtaProfessionalInfo, contactFormLocation, professionalInfoDomain != null)
        val homeDomain =
            when (val result = domain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // The overflow icon is built even when both parts are absent, with null professional info
        // and a null zpid.
        val agentOverflowIcon =
            AgentOverflowIcon(
                professionalInfoDomain = professionalInfoDomain,
                zpid = homeDomain?.zpid,
                showcaseProfessionalProfileSheetProvider = showcaseProfessionalProfileSheetProvider,
            )
        val backIconButton = BackIcon.ARROW
        return HdpToolbarState(
            iconMenuEvents = iconEvents,
            textMenuEvents = textEvents,
            overflowIcon = agentOverflowIcon,
            backIcon = backIconButton,
        )
    }

    /**
     * Returns the common icon events, then the hidden item when the agent profile is off, then
     * OnOverflowMenu; a demo listing gets none.
     */
    private fun getIconMenuEvents(
        domain: PropertyDomain,
        agentProfileEnabled: Boolean,
    ): List<HdpToolbarEvent> {
        val demoDomain =
            when (val result = domain.domainPartResults[ShowcaseDemoDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ShowcaseDemoDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // Any successful demo part hides every icon, whatever other parts were loaded.
        val shouldShowIcons = demoDomain == null
        return if (shouldShowIcons) {
            (
                defaultToolbarStateBuilder.getCommonIconMenuItemEvents(domain) +
                    run {
                        // Example: with professional info missing, agentProfileEnabled is false,
                        // so the hidden item sits here between the common icons and the overflow
                        // entry.
                        if (agentProfileEnabled) emptyList() else listOf(defaultToolbarStateBuilder.getHiddenMenuItemEvent(domain))
                    } +
                    listOf(OnOverflowMenu)
            )
        } else {
            emptyList()
        }
    }

    /**
     * Builds the text-menu entries, starting with a contact-agent entry only when messaging is
     * offered and professional CTA info is supplied.
     */
    private fun getTextMenuEvents(
        domain: PropertyDomain,
        showcaseCtaProfessionalInfo: ShowcaseCtaProfessionalInfo?,
        contactFormLocation: ContactFormLocation,
        agentProfileEnabled: Boolean,
    ): List<HdpToolbarEvent> {
        val demoDomain =
            when (val result = domain.domainPartResults[ShowcaseDemoDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ShowcaseDemoDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // A demo part short-circuits the method before the CTA part or agentProfileEnabled are
        // read.
        val isDemoProperty = demoDomain != null
        if (isDemoProperty) {
            return listOf(
                OnReportAProblem,
            )
        }
        val ctaProviderDomain =
            when (val result = domain.domainPartResults[CtaProviderDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? CtaProviderDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // Null when the CTA part is not a Success; otherwise only message-contact buttons are
        // kept.
        val ctaButtons = ctaProviderDomain?.ctas?.filterIsInstance<CtaButton.MessageContactButton>()

        // Example: one MessageContactButton but null showcaseCtaProfessionalInfo gives false, and
        // so does a non-null info with no message buttons.
        val contactAgentEnabled = !ctaButtons.isNullOrEmpty() && showcaseCtaProfessionalInfo != null

        return if (contactAgentEnabled) {
            listOf(
                OnContactAgent(
                    contactFormLocation = contactFormLocation,
                    professionalTitle = showcaseCtaProfessionalInfo?.messageButtonTitle,
                    professionalName = showcaseCtaProfessionalInfo?.firstAndLastName,
                ),
            )
        } else {
            emptyList()
        } +
            run {
                // Mirrors the icon menu: with professional info present, the hidden item moves
                // here instead.
                if (agentProfileEnabled) listOf(defaultToolbarStateBuilder.getHiddenMenuItemEvent(domain)) else emptyList()
            } +
            listOf(
                OnGetDirections,
                OnYourTags,
                OnReportAProblem,
            )
    }
}
