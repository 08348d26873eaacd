/*
 * Assembles the layout state for the hub-and-spoke variant of the for-sale home details page from
 * a property domain and its map item. The build method reads optional domain parts (climate, media
 * stream, personalized payment, refi estimate) from the property's result map, treating missing,
 * loading or failed parts as absent. It hands them, with the property, to the injected toolbar,
 * hub list, media list, button bar and refi builders. Their outputs are wrapped into a modules
 * state and then into a layout state flagged as hub-and-spoke.
 */
package com.galvedex.android.forsalehdp.ui.impl.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.forsalehdp.data.state.builder.ForSaleOrderedHubListStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleCtaButtonBarStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleHdpStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleMediaListStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleToolbarStateBuilder
import com.galvedex.android.forsalehdp.ui.state.ForSaleHdpLayoutState
import com.galvedex.android.forsalehdp.ui.usecase.FshdpCtapAnalyticsOverrideUseCase
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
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
import com.galvedex.android.hdp.analytics.domain.HdpVariantKey
import com.galvedex.android.hdp.framework.domain.HdpVariant
import javax.inject.Inject

/**
 * Contributed into an app-scoped multibinding under the hub-and-spoke variant key, so it is looked
 * up by variant rather than injected by its own type.
 */
@ContributesMultibinding(scope = AppScope::class)
@HdpVariantKey(HdpVariant.ForSaleHubAndSpokeHDP)
class ForSaleHubAndSpokeHdpStateBuilderImpl @Inject constructor(
    private val toolbarStateBuilder: ForSaleToolbarStateBuilder,
    private val mediaListStateBuilder: ForSaleMediaListStateBuilder,
    private val ctaButtonBarStateBuilder: ForSaleCtaButtonBarStateBuilder,
    private val forSaleOrderedHubListStateBuilder: ForSaleOrderedHubListStateBuilder,
    private val refiInfoStateBuilder: RefiInfoStateBuilder,
    private val fshdpCtapAnalyticsOverrideUseCase: FshdpCtapAnalyticsOverrideUseCase,
    private val refiInfoBannerModuleFactory: RefiInfoBannerModuleFactory,
) : ForSaleHdpStateBuilder {

    /**
     * Each piece is built from the same three inputs; only the media list depends on an earlier
     * result, the climate flag, so that lookup must come first.
     */
    override suspend fun build(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        ctaBottomSheetState: CtaBottomSheetState,
    ): ForSaleHdpLayoutState {
        // Only a successful part that really is a ClimateDataDomain counts; an absent key, a
        // loading or error result, or a part of another type all give null.
        val climateDataDomain =
            when (val domainPart = propertyDomain.domainPartResults[defaultIdentifier<ClimateDataDomain>()]) {
                null, is DomainPartResult.Error, DomainPartResult.Loading -> null
                is DomainPartResult.Success -> domainPart.domainPart as? ClimateDataDomain
            }
        // Comparing with true makes a missing climate domain count as not hidden, so climate stays
        // enabled in the media list when its data is unavailable.
        val hideClimateRiskScore = climateDataDomain?.hideClimateRiskScore == true
        val toolbarState = toolbarStateBuilder.create(
            propertyDomain,
        )
        val orderedHubListState = forSaleOrderedHubListStateBuilder.create(
            propertyDomain,
            homeMapItem,
        )

        val mediaDomain =
            when (val domainPart = propertyDomain.domainPartResults[defaultIdentifier<MediaStreamDomain>()]) {
                DomainPartResult.Loading, null, is DomainPartResult.Error -> null
                is DomainPartResult.Success -> domainPart.domainPart as? MediaStreamDomain
            }
        // Null when the media stream part did not load successfully; that null is passed on as the
        // media module list rather than an empty list.
        val mediaListState = mediaDomain?.let {
            mediaListStateBuilder.create(
                mediaStreamDomain = it,
                isFavorite = propertyDomain.isFavorite,
                streetViewEligibility = propertyDomain.streetViewEligibility,
                isClimateEnabled = !hideClimateRiskScore,
                isPending = homeMapItem.saleStatus == SaleStatus.PENDING,
            )
        }
        // The analytics override is derived from the map item on every build and passed alongside
        // the given bottom sheet state.
        val ctaButtonBarState = ctaButtonBarStateBuilder.create(
            propertyDomain = propertyDomain,
            analyticsOverride = fshdpCtapAnalyticsOverrideUseCase.getAnalyticsOverride(homeMapItem),
            bottomSheetState = ctaBottomSheetState,
        )

        val moduleState = HdpModulesState(
            orderedModuleTypes = orderedHubListState,
            mediaOrderedModuleTypes = mediaListState,
            ctaButtonBarState = ctaButtonBarState,
            bannerModuleType = getBannerModuleType(propertyDomain),
        )

        return ForSaleHdpLayoutState(
            hdpToolbarState = toolbarState,
            hdpModulesState = moduleState,
            isHubAndSpoke = true,
        )
    }

    /**
     * Returns a refi info banner when the refi builder yields a state, else null, which leaves the
     * modules state without a banner. Either domain part may be null here and is passed on as
     * such.
     */
    private fun getBannerModuleType(propertyDomain: PropertyDomain): BannerModuleType? {
        val personalizedPaymentDomain =
            when (val domainPart = propertyDomain.domainPartResults[defaultIdentifier<PersonalizedPaymentDomain>()]) {
                null, is DomainPartResult.Error, DomainPartResult.Loading -> null
                is DomainPartResult.Success -> domainPart.domainPart as? PersonalizedPaymentDomain
            }

        val refiEstimateDomain =
            when (val domainPart = propertyDomain.domainPartResults[defaultIdentifier<RefiEstimateDomain>()]) {
                null, is DomainPartResult.Error, DomainPartResult.Loading -> null
                is DomainPartResult.Success -> domainPart.domainPart as? RefiEstimateDomain
            }

        // The third argument is fixed to false, and the fourth is true only when the refi estimate
        // carries a total monthly cost; the banner animates in and is always shown.
        val refiInfoState = refiInfoStateBuilder.create(
            refiEstimateDomain,
            personalizedPaymentDomain,
            false,
            refiEstimateDomain?.affordabilityEstimate?.totalMonthlyCost != null,
            refiEstimateDomain?.affordabilityEstimate?.showMortgageChip,
            true,
        )

        // The copy sets shouldShowRefiBanner to true whatever the builder chose, so any non-null
        // state becomes a visible banner.
        if (refiInfoState != null) {
            return refiInfoBannerModuleFactory.create(
                state = refiInfoState.copy(shouldShowRefiBanner = true),
            )
        }

        return null
    }
}
