/*
 * Assembles the layout state for a paid builder home details page from a PropertyDomain and a
 * HomeMapItem. build hands the inputs to injected builders for the toolbar, ordered modules, media
 * list and CTA bar, packs their results with a banner module into HdpModulesState, and pairs that
 * with the toolbar state. Optional domain parts (media stream, personalized payment, refi
 * estimate) are read from propertyDomain.domainPartResults, and any state that depends on a
 * missing part is left null. The class holds only its injected builders and no mutable fields, so
 * each call rebuilds the whole state from its arguments.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.forsalehdp.ui.builder.ForSaleCtaButtonBarStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleMediaListStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleToolbarStateBuilder
import com.galvedex.android.forsalehdp.ui.usecase.FshdpCtapAnalyticsOverrideUseCase
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.BannerModuleType
import com.galvedex.android.hdp.framework.ui.state.cta.CtaBottomSheetState
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoBannerModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.builder.RefiInfoStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderHdpStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderModuleListStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderHdpLayoutState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Anvil binds this class as the PaidBuilderHdpStateBuilder implementation in AppScope, so it is
 * created by injection rather than by hand.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class PaidBuilderHdpStateBuilderImpl @Inject constructor(
    private val toolbarStateBuilder: ForSaleToolbarStateBuilder,
    private val mediaListStateBuilder: ForSaleMediaListStateBuilder,
    private val ctaButtonBarStateBuilder: ForSaleCtaButtonBarStateBuilder,
    private val paidBuilderModuleListStateBuilder: PaidBuilderModuleListStateBuilder,
    private val refiInfoStateBuilder: RefiInfoStateBuilder,
    private val fshdpCtapAnalyticsOverrideUseCase: FshdpCtapAnalyticsOverrideUseCase,
    private val refiInfoBannerModuleFactory: RefiInfoBannerModuleFactory
) : PaidBuilderHdpStateBuilder {

    /**
     * Toolbar, module list and CTA bar are always built; only the media list and banner can end up
     * null, depending on which domain parts have loaded.
     */
    override suspend fun build(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        ctaBottomSheetState: CtaBottomSheetState?
    ): PaidBuilderHdpLayoutState {
        val toolbarState = toolbarStateBuilder.create(propertyDomain)
        val moduleListState = paidBuilderModuleListStateBuilder.create(propertyDomain, homeMapItem = homeMapItem)
        // Only a Success whose part really is a MediaStreamDomain yields a value; Loading, Error,
        // a missing key or a part of another type all give null.
        val mediaStreamDomain =
            when (val result = propertyDomain.domainPartResults[defaultIdentifier(MediaStreamDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // With no media stream, mediaListState stays null and HdpModulesState gets no media
        // ordered module types.
        val mediaListState = mediaStreamDomain?.let {
            // isPending is true only for SaleStatus.PENDING; every other sale status passes false.
            mediaListStateBuilder.create(
                mediaStreamDomain,
                isFavorite = propertyDomain.isFavorite,
                streetViewEligibility = propertyDomain.streetViewEligibility,
                isPending = homeMapItem.saleStatus == SaleStatus.PENDING
            )
        }
        // The analytics override is derived from homeMapItem, so the same property can report
        // different CTA analytics depending on the map item it came from.
        val ctaButtonBarState = ctaButtonBarStateBuilder.create(
            propertyDomain = propertyDomain,
            analyticsOverride = fshdpCtapAnalyticsOverrideUseCase.getAnalyticsOverride(homeMapItem = homeMapItem),
            // The first build has no bottom sheet yet: it starts from an empty, undrawn one.
            bottomSheetState = ctaBottomSheetState ?: CtaBottomSheetState()
        )
        val modulesState = HdpModulesState(
            orderedModuleTypes = moduleListState,
            mediaOrderedModuleTypes = mediaListState,
            ctaButtonBarState = ctaButtonBarState,
            bannerModuleType = getBannerModuleType(propertyDomain)
        )
        return PaidBuilderHdpLayoutState(toolbarState, modulesState)
    }

    /**
     * Returns null whenever refiInfoStateBuilder produces no state, for example when it cannot
     * build one from the parts that are missing.
     */
    private fun getBannerModuleType(propertyDomain: PropertyDomain): BannerModuleType? {
        val personalizedPaymentDomain =
            when (val result = propertyDomain.domainPartResults[defaultIdentifier(PersonalizedPaymentDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? PersonalizedPaymentDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        val refiDomain =
            when (val result = propertyDomain.domainPartResults[defaultIdentifier(RefiEstimateDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? RefiEstimateDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // Null when the refi part is absent or failed, or when it carries no affordability
        // estimate.
        val affordabilityEstimate = refiDomain?.affordabilityEstimate.takeIf { it != null }
        // True only when an estimate with a monthly total cost exists; a refi part still Loading
        // gives false.
        val personalizedPaymentData = affordabilityEstimate?.totalMonthlyCost != null
        // Looks up the same RefiEstimateDomain entry as refiDomain, so it follows the same
        // Success-only rule.
        val refiDomainPart =
            when (val result = propertyDomain.domainPartResults[defaultIdentifier(RefiEstimateDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? RefiEstimateDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // The personalized payment CTA and animation are always requested; shouldShowRefiBanner is
        // passed through as null when no estimate is present.
        val state = refiInfoStateBuilder.create(
            domain = refiDomainPart,
            personalizedPaymentDomain = personalizedPaymentDomain,
            shouldShowPersonalizedPaymentCta = true,
            shouldShowRefiEstimate = personalizedPaymentData,
            shouldShowRefiBanner = refiDomain?.affordabilityEstimate?.showMortgageChip,
            shouldAnimate = true,
        )
        // A non-null refi state is the only path to a banner module.
        if (state != null) {
            return refiInfoBannerModuleFactory.create(state = state)
        }
        return null
    }
}
