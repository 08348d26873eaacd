/*
 * Assembles the layout state for the for-sale home details screen from a loaded property and its
 * map item. build asks the toolbar, ordered-list, media-list and CTA bar builders for their parts,
 * feeding each from the same PropertyDomain, then wraps the module parts and an optional refi
 * banner into HdpModulesState and returns it with the toolbar state. Optional parts are read from
 * the domain's domainPartResults map. Only a Success entry whose part has the expected type is
 * used; a missing, Loading or Error entry leaves that part null. The class joins an app-scope
 * multibinding under the HdpVariant.ForSaleHDP key.
 */
package com.galvedex.android.forsalehdp.newcon.impl.ui

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.forsalehdp.ui.builder.ForSaleCtaButtonBarStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleHdpStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleMediaListStateBuilder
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
import com.galvedex.android.hdp.analytics.domain.HdpVariantKey
import com.galvedex.android.hdp.framework.domain.HdpVariant
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
@HdpVariantKey(HdpVariant.ForSaleHDP)
class ForSaleHdpStateBuilderImpl @Inject constructor(
    private val toolbarStateBuilder: ForSaleToolbarStateBuilder,
    private val mediaListStateBuilder: ForSaleMediaListStateBuilder,
    private val ctaButtonBarStateBuilder: ForSaleCtaButtonBarStateBuilder,
    private val forSaleOrderedListStateBuilder: ForSaleOrderedListStateBuilder,
    private val refiInfoStateBuilder: RefiInfoStateBuilder,
    private val fshdpCtapAnalyticsOverrideUseCase: FshdpCtapAnalyticsOverrideUseCase,
    private val refiInfoBannerModuleFactory: RefiInfoBannerModuleFactory
) : ForSaleHdpStateBuilder {

    /**
     * The builders run one after another in this order, and the class keeps no state between
     * calls, so each call rebuilds every part from its three arguments alone.
     */
    override suspend fun build(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        ctaBottomSheetState: CtaBottomSheetState
    ): ForSaleHdpLayoutState {
        val toolbarState = toolbarStateBuilder.create(propertyDomain)
        val moduleListState = forSaleOrderedListStateBuilder.create(
            propertyDomain = propertyDomain,
            homeMapItem = homeMapItem
        )
        // The when covers every case plus a missing key. For example, a Loading entry gives null,
        // and a Success whose part is not a MediaStreamDomain also gives null through the safe
        // cast.
        val moduleListMediaState = when(val mediaStreamDomainResult =
            propertyDomain.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> {
                mediaStreamDomainResult.domainPart as? MediaStreamDomain
            }
            is DomainPartResult.Loading -> {
                null
            }
            is DomainPartResult.Error -> {
                null
            }
            null -> {
                null
            }
        }
        // With no usable media domain, no media list is built at all. isClimateEnabled is fixed to
        // false here, and isPending is true only when the map item's sale status is PENDING.
        val mediaListState = if (moduleListMediaState != null) {
            mediaListStateBuilder.create(
                mediaStreamDomain = moduleListMediaState,
                isFavorite = propertyDomain.isFavorite,
                streetViewEligibility = propertyDomain.streetViewEligibility,
                isClimateEnabled = false,
                isPending = homeMapItem.saleStatus == SaleStatus.PENDING
            )
        } else {
            null
        }
        // The analytics override is taken from the map item, not from the property domain.
        val ctaButtonBarState = ctaButtonBarStateBuilder.create(
            propertyDomain = propertyDomain,
            analyticsOverride = fshdpCtapAnalyticsOverrideUseCase.getAnalyticsOverride(homeMapItem),
            bottomSheetState = ctaBottomSheetState
        )
        val bannerModuleType = getBannerModuleType(propertyDomain)
        // mediaOrderedModuleTypes and bannerModuleType may each be null, while the ordered list
        // and the CTA bar are always set.
        val moduleState = HdpModulesState(
            orderedModuleTypes = moduleListState,
            mediaOrderedModuleTypes = mediaListState,
            ctaButtonBarState = ctaButtonBarState,
            bannerModuleType = bannerModuleType
        )
        // isHubAndSpoke is fixed to false for every state this builder returns.
        return ForSaleHdpLayoutState(
            hdpToolbarState = toolbarState,
            hdpModulesState = moduleState,
            isHubAndSpoke = false
        )
    }

    /**
     * Returns null whenever refiInfoStateBuilder.create returns null; otherwise it returns the
     * banner module built by the factory.
     */
    private fun getBannerModuleType(
        propertyDomain: PropertyDomain
    ): BannerModuleType? {
        // The else branch treats Loading, Error and a missing key the same way: no personalized
        // payment domain.
        val personalizedPaymentDomain = when (val it =
            propertyDomain.domainPartResults[PersonalizedPaymentDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> it.domainPart as? PersonalizedPaymentDomain
            else -> null
        }
        // Drives the flags below. If an estimate has a totalMonthlyCost, shouldShowRefiEstimate is
        // true; if affordabilityEstimate or its cost is null, it is false.
        val refiEstimateDomain = when (val it =
            propertyDomain.domainPartResults[RefiEstimateDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> it.domainPart as? RefiEstimateDomain
            else -> null
        }
        val refiInfoDomain = when (val it =
            propertyDomain.domainPartResults[RefiEstimateDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> it.domainPart as? RefiEstimateDomain
            else -> null
        }
        // A null from create means no banner. With no refi domain, the estimate is not shown and
        // the mortgage chip flag is null. The personalized payment CTA is off; the banner animates.
        return refiInfoStateBuilder.create(
            domain = refiInfoDomain,
            personalizedPaymentDomain = personalizedPaymentDomain,
            shouldShowPersonalizedPaymentCta = false,
            shouldShowRefiEstimate = refiEstimateDomain?.affordabilityEstimate?.totalMonthlyCost != null,
            shouldShowRefiBanner = refiEstimateDomain?.affordabilityEstimate?.showMortgageChip,
            shouldAnimate = true,
        )?.let {
            // The banner is always built from state with the banner flag off, whatever the
            // builder returned.
            refiInfoBannerModuleFactory.create(
                state = it.copy(shouldShowRefiBanner = false))
        }
    }
}
