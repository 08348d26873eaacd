/*
 * Builds the showcase property page's toolbar provider from the optional parts of a
 * PropertyDomain. createShowcaseToolbarProvider merges the caller's default menu map with an
 * overflow entry and reads the demo, professional info and CTA parts, each of which may be
 * unavailable. It then gets a base toolbar state from ShowcaseToolbarStateBuilder and passes that
 * same state to HdpToolbarProviderFactory. Everything is packed into one ShowcaseHdpToolbarState
 * and wrapped in ShowcaseHdpToolbarProviderImpl. The class is bound in AppScope through Anvil.
 */
package com.galvedex.android.showcase.module.toolbar.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.domain.CtaProviderDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbarProviderFactory
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem
import com.galvedex.android.showcase.domain.ProfessionalInfoDomain
import com.galvedex.android.showcase.module.cta.ShowcaseCtaProfessionalInfo
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoDomain
import com.galvedex.android.showcase.module.toolbar.ShowcaseHdpToolbarProvider
import com.galvedex.android.showcase.module.toolbar.ShowcaseHdpToolbarProviderFactory
import com.galvedex.android.showcase.module.toolbar.impl.event.ShowcaseHdpToolbarEvent.OnOverflowMenu
import com.galvedex.android.showcase.module.toolbar.impl.state.ProfileType
import com.galvedex.android.showcase.module.toolbar.impl.state.ShowcaseHdpToolbarState
import com.galvedex.android.touring.models.ContactFormLocation
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ShowcaseHdpToolbarProviderFactoryImpl @Inject constructor(
    private val showcaseToolbarStateBuilder: ShowcaseToolbarStateBuilder,
    private val hdpToolbarProviderFactory: HdpToolbarProviderFactory,
) : ShowcaseHdpToolbarProviderFactory {

    /**
     * Holds only the overflow-menu entry. It is merged over the caller's defaults on each call, so
     * it is never changed itself.
     */
    private val showcaseEventMap = mapOf(
        OnOverflowMenu to ToolbarMenuItem(
            textResId = R.string.menu_more_options,
            drawableResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_more_vertical_outline,
        ),
    )

    override suspend fun createShowcaseToolbarProvider(
        domain: PropertyDomain,
        showcaseCtaProfessionalInfo: ShowcaseCtaProfessionalInfo?,
        contactFormLocation: ContactFormLocation,
        defaultToolbarItemEventMap: Map<HdpToolbarEvent, ToolbarMenuItem>,
    ): ShowcaseHdpToolbarProvider {
        // Built first and stored as toolbarItemEventMap, so the toolbar sees the defaults plus the
        // overflow item.
        val eventMap = getShowcaseEventMap(defaultToolbarItemEventMap)
        // Parts that are missing, loading or failed resolve to null
        val demoDomain = when (val result = domain.domainPartResults[defaultIdentifier(ShowcaseDemoDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? ShowcaseDemoDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }?.demoName
        // The whole part is kept because it feeds two fields, profileType and isBuilderShowcase.
        val professionalInfoDomain = when (val result = domain.domainPartResults[defaultIdentifier(ProfessionalInfoDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? ProfessionalInfoDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Only the CTA list is kept. It is null when the part is missing, still loading or failed.
        val ctaProviderDomain = when (val result = domain.domainPartResults[defaultIdentifier(CtaProviderDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? CtaProviderDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }?.ctas
        // This is true only when the list holds at least one MessageContactButton. A null list and
        // an empty list both give false.
        val showCallButton = ctaProviderDomain?.any { it is CtaButton.MessageContactButton } ?: false
        // The same toolbarState is stored in hdpToolbarState and given to the HDP provider
        // factory, so both work from one identical state.
        val toolbarState = showcaseToolbarStateBuilder.create(
            domain,
            showcaseCtaProfessionalInfo,
            contactFormLocation,
        )
        // When the professional info part is unavailable, profileType is null and
        // isBuilderShowcase falls back to false.
        val showcaseToolbarState = ShowcaseHdpToolbarState(
            hdpToolbarState = toolbarState,
            toolbarItemEventMap = eventMap,
            hdpToolbarProvider = hdpToolbarProviderFactory.createHdpToolbarProvider(toolbarState),
            profileType = resolveProfileType(professionalInfoDomain),
            showcaseDemoName = demoDomain,
            isContactButtonAvailable = showCallButton,
            isBuilderShowcase = professionalInfoDomain?.isBuilder ?: false,
        )

        // The provider holds nothing but this state, so later changes to the domain do not reach
        // it.
        return ShowcaseHdpToolbarProviderImpl(showcaseToolbarState)
    }

    /**
     * Map.plus lets right-hand entries win on a duplicate key. For example, defaults {A to x,
     * OnOverflowMenu to y} become {A to x, OnOverflowMenu to the showcase item}.
     */
    internal fun getShowcaseEventMap(defaultToolbarItemEventMap: Map<HdpToolbarEvent, ToolbarMenuItem>) =
        defaultToolbarItemEventMap.plus(showcaseEventMap)

    /**
     * The order matters: null is checked first. A present part gives BUILDER when isBuilder is
     * true and AGENT otherwise.
     */
    private fun resolveProfileType(professionalInfoDomain: ProfessionalInfoDomain?) = when {
        professionalInfoDomain == null -> null
        professionalInfoDomain.isBuilder -> ProfileType.BUILDER
        else -> ProfileType.AGENT
    }
}
