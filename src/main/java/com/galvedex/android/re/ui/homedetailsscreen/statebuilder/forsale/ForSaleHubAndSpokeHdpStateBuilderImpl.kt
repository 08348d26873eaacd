/*
 * Assembles the layout state of a for-sale home details screen from a loaded property domain, a
 * map item and the current call-to-action bottom sheet. The build method calls the injected
 * toolbar, hub list, media list and CTA button bar builders in turn, then packs their results with
 * a banner into a modules state. Optional domain parts are read from the property's result map
 * only when they loaded successfully, so absent or failed parts become null rather than errors.
 * The banner is derived separately from the refinance and personalized payment parts and from
 * experiment flags.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.forsalehdp.data.state.builder.ForSaleOrderedHubListStateBuilder
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.ui.builder.ForSaleCtaButtonBarStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleHdpStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleToolbarStateBuilder
import com.galvedex.android.forsalehdp.ui.state.ForSaleHdpLayoutState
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
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Contributed to the app-scope multibinding set for ForSaleHdpStateBuilder, so it is collected
 * alongside any other implementations of that interface.
 */
@ContributesMultibinding(AppScope::class)
class ForSaleHubAndSpokeHdpStateBuilderImpl @Inject constructor(
    private val toolbarStateBuilder: ForSaleToolbarStateBuilder,
    private val mediaListStateBuilder: ForSaleMediaListStateBuilder,
    private val ctaButtonBarStateBuilder: ForSaleCtaButtonBarStateBuilder,
    private val forSaleOrderedHubListStateBuilder: ForSaleOrderedHubListStateBuilder,
    private val refiInfoStateBuilder: RefiInfoStateBuilder,
    private val fshdpCtapAnalyticsOverrideUseCase: FshdpCtapAnalyticsOverrideUseCase,
    private val refiInfoBannerModuleFactory: RefiInfoBannerModuleFactory,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
) : ForSaleHdpStateBuilder {
    override suspend fun build(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        ctaBottomSheetState: CtaBottomSheetState,
    ): ForSaleHdpLayoutState {
        // Read once and passed to both the banner and the layout state, so the two agree within a
        // single build.
        val isVisualRefreshEnabled = forSaleHdpExperiments.isVisualRefreshEnabled()
        val toolbarState = toolbarStateBuilder.create(propertyDomain)
        val orderedHubListState = forSaleOrderedHubListStateBuilder.create(propertyDomain, homeMapItem)
        // Yields null when the part is missing, failed or not a MediaStreamDomain; mediaListState
        // is then null and no media list is built.
        val mediaStreamDomain = (propertyDomain.domainPartResults[defaultIdentifier<MediaStreamDomain>()] as? DomainPartResult.Success)?.domainPart as? MediaStreamDomain
        val mediaListState =
            mediaStreamDomain?.let {
                // isSale is fixed to true, while pending status comes from the map item, so a
                // PENDING listing builds a media list marked as pending.
                mediaListStateBuilder.create(
                    mediaStreamDomain = it,
                    isFavorite = propertyDomain.isFavorite,
                    streetViewEligibility = propertyDomain.streetViewEligibility,
                    isSale = true,
                    isPendingHdp = homeMapItem.saleStatus == SaleStatus.PENDING,
                )
            }
        val ctaButtonBarState =
            ctaButtonBarStateBuilder.create(
                propertyDomain = propertyDomain,
                analyticsOverride = fshdpCtapAnalyticsOverrideUseCase.getAnalyticsOverride(homeMapItem),
                bottomSheetState = ctaBottomSheetState,
            )

        val modulesState =
            HdpModulesState(
                orderedHubListState = orderedHubListState,
                mediaListState = mediaListState,
                ctaButtonBarState = ctaButtonBarState,
                bannerModuleType = getBannerModuleType(propertyDomain, isVisualRefreshEnabled),
            )
        // isModernLayoutEnabled is true in every state this builder returns.
        return ForSaleHdpLayoutState(
            toolbarState = toolbarState,
            modulesState = modulesState,
            isModernLayoutEnabled = true,
            isVisualRefreshEnabled = isVisualRefreshEnabled,
        )
    }

    /**
     * Returns null when refiInfoStateBuilder produces no model, and the modules state then carries
     * no banner.
     */
    private suspend fun getBannerModuleType(
        propertyDomain: PropertyDomain,
        isVisualRefreshEnabled: Boolean,
    ): BannerModuleType? {
        val isRefiBannerEnabledForExperiments = forSaleHdpExperiments.isTealBannerEnabled()
        val personalizedPaymentDomain =
            (
                propertyDomain.domainPartResults[defaultIdentifier<PersonalizedPaymentDomain>()]
                    as? DomainPartResult.Success
            )?.domainPart as? PersonalizedPaymentDomain
        val refiEstimateDomain =
            (propertyDomain.domainPartResults[defaultIdentifier<RefiEstimateDomain>()] as? DomainPartResult.Success)?.domainPart as? RefiEstimateDomain
        // Eligible only when the refinance estimate carries a total monthly cost; a missing part,
        // estimate or cost each give false.
        val isPersonalizedPaymentEligible =
            refiEstimateDomain?.affordabilityEstimate?.totalMonthlyCost != null
        val refiDomain = (propertyDomain.domainPartResults[defaultIdentifier<RefiEstimateDomain>()] as? DomainPartResult.Success)?.domainPart as? RefiEstimateDomain
        val showEligibilityChip =
            refiEstimateDomain?.affordabilityEstimate?.showMortgageChip

        // Personalized payment is never shown here (showPersonalizedPayment is false), even when
        // eligibility is true.
        val refiBannerModel =
            refiInfoStateBuilder.create(
                rateDomain = refiDomain,
                personalizedPaymentDomain = personalizedPaymentDomain,
                showPersonalizedPayment = false,
                isPersonalizedPaymentEligible = isPersonalizedPaymentEligible,
                isEligibleForRefiChip = showEligibilityChip,
                shouldUseCards = isVisualRefreshEnabled || isRefiBannerEnabledForExperiments,
                isBuyAbilityCtaOnChipEnabled = forSaleHdpExperiments.isBuyAbilityCtaOnChipEnabled(),
            )

        return refiBannerModel?.let {
            // The loan details button is always turned off on a copy before the banner module
            // factory wraps it, leaving the builder's own model unchanged.
            val cleanRefiInfoState =
                it.copy(
                    isLoanDetailsButtonEnabled = false,
                )

            refiInfoBannerModuleFactory.create(cleanRefiInfoState)
        }
    }
}
