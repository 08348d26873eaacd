/*
 * The showcase home details state builder with the voyager omnibar (while the demo listing part is
 * not loaded) and the user-scroll flag of the property domain.
 */
package com.galvedex.android.showcase.impl.statebuilder

import com.galvedex.android.ctaprovider.domain.CtaProviderDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.toolbar.ToolbarActionProvider
import com.galvedex.android.hdp.touring.tourform.TourFormEntryStateBuilder
import com.galvedex.android.hdp.voyager.ui.HdpVoyagerOmnibarStateBuilder
import com.galvedex.android.showcase.analytics.builder.ShowcaseWebFormParamsStateBuilder
import com.galvedex.android.showcase.domain.ProfessionalCtaDomain
import com.galvedex.android.showcase.domain.ShowcaseFullscreenDomainPart
import com.galvedex.android.showcase.domain.ShowcaseScrollToTopDomainPart
import com.galvedex.android.showcase.domain.UserScrollEnabledDomain
import com.galvedex.android.showcase.impl.state.FullscreenVideoLayoutState
import com.galvedex.android.showcase.impl.state.ShowcaseHdpLayoutState
import com.galvedex.android.showcase.impl.state.ShowcaseHdpModulesState
import com.galvedex.android.showcase.module.cta.ShowcaseCtaButtonBarStateBuilder
import com.galvedex.android.showcase.module.cta.ShowcaseCtaProfessionalInfoBuilder
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoDomain
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.module.toolbar.ShowcaseHdpToolbarProviderFactory
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.voyager.ui.context.VoyagerOmnibarSurface

/**
 * Returns the loaded domain part of type [T], or null if it is still loading, failed,
 * missing or of another type.
 */
private inline fun <reified T : DomainPart> PropertyDomain.findDomainPart(): T? =
    when (val result = domainPartResults[T::class.defaultIdentifier()]) {
        is DomainPartResult.Success -> result.domainPart as? T
        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
    }

/**
 * Combines the loaded domain parts of a property into the Showcase HDP layout state.
 */
class ShowcaseHdpStateBuilder(
    private val showcaseHdpModulesStateBuilder: ShowcaseHdpModulesStateBuilder,
    private val ctaButtonBarStateBuilder: ShowcaseCtaButtonBarStateBuilder,
    private val showcaseCtaProfessionalInfoBuilder: ShowcaseCtaProfessionalInfoBuilder,
    private val showcaseWebFormParamsStateBuilder: ShowcaseWebFormParamsStateBuilder,
    private val tourFormEntryStateBuilder: TourFormEntryStateBuilder,
    private val showcaseHdpToolbarProviderFactory: ShowcaseHdpToolbarProviderFactory,
    private val toolbarActionProvider: ToolbarActionProvider,
    private val hdpVoyagerOmnibarStateBuilder: HdpVoyagerOmnibarStateBuilder,
) {
    /**
     * Never fails on a missing or errored domain part; each one falls back to null, empty or a
     * default.
     */
    suspend fun build(propertyDomain: PropertyDomain): ShowcaseHdpLayoutState {
        val ctaProviderDomain = propertyDomain.findDomainPart<CtaProviderDomain>()
        // A missing CtaProviderDomain gives an empty list. Otherwise the order is flipped, e.g.
        // [a, b, c] becomes [c, b, a], and this one list feeds both the professional info and the
        // button bar.
        val actionButtons = ctaProviderDomain?.ctas?.reversed().orEmpty()
        val featuresDomain = propertyDomain.findDomainPart<ShowcaseFeaturesDomain>()
        // True whenever ShowcaseDemoDomain has not loaded successfully, including while it is
        // still loading or after an error, so the omnibar is built in those cases too.
        val shouldShowDemoBanner = propertyDomain.findDomainPart<ShowcaseDemoDomain>() == null
        val professionalCtaDomain = propertyDomain.findDomainPart<ProfessionalCtaDomain>()
        val professionalInfo = showcaseCtaProfessionalInfoBuilder.create(actionButtons, professionalCtaDomain)
        val moduleState = showcaseHdpModulesStateBuilder.create(propertyDomain)
        // A null provider also marks the fullscreen video layout as not shown.
        val fullscreenProvider =
            propertyDomain.findDomainPart<ShowcaseFullscreenDomainPart>()?.fullscreenProvider
        // The toolbar uses the OVERFLOW_MENU location while the button bar uses HDP_MAIN_CTA,
        // though both share the same professionalInfo.
        val onHdpToolbarProvider = showcaseHdpToolbarProviderFactory.createShowcaseToolbarProvider(
            propertyDomain,
            professionalInfo,
            ContactFormLocation.OVERFLOW_MENU,
            toolbarActionProvider.defaultActions
        )
        // Defaults to false when the part is absent, loading or failed.
        val shouldScrollToTop =
            propertyDomain.findDomainPart<ShowcaseScrollToTopDomainPart>()?.shouldScrollToTop
                ?: false
        // Unlike scroll-to-top, scrolling stays enabled unless the part has loaded and says
        // otherwise.
        val isScrollEnabled =
            propertyDomain.findDomainPart<UserScrollEnabledDomain>()?.isScrollEnabled ?: true
        val modulesState = ShowcaseHdpModulesState(
            modules = moduleState,
            shouldScrollToTop = shouldScrollToTop,
            isScrollEnabled = isScrollEnabled
        )
        return ShowcaseHdpLayoutState(
            onBaseToolbarProvider = onHdpToolbarProvider,
            modulesState = modulesState,
            ctaButtonBarState = ctaButtonBarStateBuilder.create(
                actionButtons,
                professionalInfo,
                ContactFormLocation.HDP_MAIN_CTA,
                tourFormEntryStateBuilder.create(propertyDomain, showcaseWebFormParamsStateBuilder.createTourFormParamsState())
            ),
            fullscreenVideoLayoutState = FullscreenVideoLayoutState(fullscreenProvider != null, fullscreenProvider),
            tier = featuresDomain?.tierName,
            hdpVoyagerOmnibarState = if (shouldShowDemoBanner) {
                hdpVoyagerOmnibarStateBuilder.build(VoyagerOmnibarSurface.FOR_SALE_SHOWCASE_HDP)
            } else {
                null
            }
        )
    }
}
