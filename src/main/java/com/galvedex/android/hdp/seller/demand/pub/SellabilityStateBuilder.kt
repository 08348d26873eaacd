/*
 * Turns a PropertyDomain, claim status and upsell type into a SellabilityState, or into null.
 * build requires a zestimate, then a successfully loaded SellabilityDomain under its default
 * identifier, before it chooses a CTA type.
 */
package com.galvedex.android.hdp.seller.demand.pub

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.off.market.hdp.domain.pub.SellabilityDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import javax.inject.Inject

/**
 * Builder class for constructing SellabilityState from domain models.
 * Encapsulates the logic for CtaType determination.
 */
class SellabilityStateBuilder @Inject constructor() {

    fun build(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem?,
        isClaimed: Boolean,
        upsellType: UpsellType?
    ): SellabilityState? {
        val zestimate = propertyDomain.zestimateInfo?.zestimate?.toLong() ?: return null
        val domainResult = propertyDomain.domainPartResults[SellabilityDomain::class.defaultIdentifier()]
        // Loading, Error, no entry, or a Success holding another type all give null, so build
        // returns early.
        val domain = when (domainResult) {
            is DomainPartResult.Success<*> -> domainResult.domainPart as? SellabilityDomain
            is DomainPartResult.Loading -> null
            is DomainPartResult.Error -> null
            null -> null
        } ?: return null

        val ctaType = when {
            // Upsell eligibility outranks claim status: a claimed home with MisoShowcase gets
            // UpsellEligible, while a claimed home with a null upsellType gets Claimed.
            upsellType is UpsellType.Miso || upsellType is UpsellType.MisoShowcase -> SellabilityState.CtaType.UpsellEligible
            isClaimed -> SellabilityState.CtaType.Claimed
            else -> SellabilityState.CtaType.Unclaimed
        }

        // isShowcaseListingChecked keeps its default of false.
        return SellabilityState(
            metrics = domain.metrics,
            zestimate = zestimate,
            zpid = homeMapItem?.zpid,
            ctaType = ctaType,
            upsellType = upsellType
        )
    }
}
