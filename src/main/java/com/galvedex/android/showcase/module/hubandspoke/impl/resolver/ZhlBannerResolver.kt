/*
 * Builds the refinance data chip module shown in a property's showcase list. It needs a
 * successfully loaded refinance estimate. The personalized payment domain is optional and is used
 * only when it too is a success. RefiInfoStateBuilder turns both into chip state,
 * RefiDataChipModuleFactory wraps that state into a module, and Anvil adds the resolver to the
 * app-scope resolver set.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiDataChipModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.builder.RefiInfoStateBuilder
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
)
@ShowcaseModuleKey(ShowcaseModule.ZHL_BANNER)
class ZhlBannerResolver @Inject constructor(
    private val refiInfoStateBuilder: RefiInfoStateBuilder,
    private val refiDataChipModuleFactory: RefiDataChipModuleFactory,
) : ShowcaseModuleResolver {

    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // Only successfully loaded domain parts are used; loading, error and missing results give null
        val moduleState = when (val result = propertyDomain.domainPartResults[defaultIdentifier(RefiEstimateDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? RefiEstimateDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }?.let { refiEstimateDomain ->
            val paymentDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(PersonalizedPaymentDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? PersonalizedPaymentDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
            // The personalized-payment CTA and the animation are fixed off here. The refinance
            // estimate shows exactly when an affordability estimate with a total monthly cost
            // exists, and the banner as the estimate's mortgage chip says (null when there is no
            // affordability estimate).
            refiInfoStateBuilder.create(
                domain = refiEstimateDomain,
                personalizedPaymentDomain = paymentDomain,
                shouldShowPersonalizedPaymentCta = false,
                shouldShowRefiEstimate = refiEstimateDomain.affordabilityEstimate?.totalMonthlyCost != null,
                shouldShowRefiBanner = refiEstimateDomain.affordabilityEstimate?.showMortgageChip,
                shouldAnimate = false,
            )
        }
            ?.let {
                refiDataChipModuleFactory.create(it)
            }

        // Returns the chip module via toListOrNull. toListOrNull is handed null when the refinance
        // estimate is not a success or no state was built.
        return moduleState.toListOrNull()
    }
}
