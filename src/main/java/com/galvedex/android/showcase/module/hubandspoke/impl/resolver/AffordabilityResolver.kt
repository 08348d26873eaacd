/*
 * Builds the buy-ability spoke module from a property's affordability data and registers it under
 * AFFORDABILITY in the app-scope multibinding of showcase resolvers. resolve reads an optional
 * home domain for its home type name, then requires the affordability domain part result. It also
 * reads an experiment flag and passes all three to the state builder. The factory turns any
 * resulting state into a module. A missing affordability entry or a null state from the builder
 * ends with toListOrNull applied to null.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.ui.AffordabilityStateBuilder
import com.galvedex.android.hdp.affordability.ui.BuyAbilityModuleFactory
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesMultibinding(AppScope::class)
@ShowcaseModuleKey(ShowcaseModule.AFFORDABILITY)
class AffordabilityResolver @Inject constructor(
    private val affordabilityStateBuilder: AffordabilityStateBuilder,
    private val buyAbilityModuleFactory: BuyAbilityModuleFactory,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
) : ShowcaseModuleResolver {

    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // Only a Success whose part really is a HomeDomain gives a value. Loading, Error, a
        // missing map entry, or a part of another type all leave homeDomain null, and the home
        // domain is never required for the module.
        val homeDomain =
            when (val homeResult = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> homeResult.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }

        // Without affordability data there is no module to show
        val domainPartResult = propertyDomain
            .domainPartResults[AffordabilityDomain::class.defaultIdentifier()]
            // Generic type arguments are erased, so as? only checks for a DomainPartResult, and
            // Loading or Error results continue to the builder. Only an absent entry, or a value
            // that is not a DomainPartResult at all, returns early. The null is typed as
            // HdpSpokeModule? to pick the receiver type for toListOrNull.
            as? DomainPartResult<AffordabilityDomain>
            ?: return (null as HdpSpokeModule?).toListOrNull()

        // The experiment flag is read again on every resolve call, not cached.
        val isBuyAbilityInlineEnrollmentEnabled = forSaleHdpExperiments.isBuyAbilityInlineEnrollmentEnabled()

        // The builder gets the whole result, not only successes, and a home type name that becomes
        // an empty string when homeDomain or its homeType is null; a null return means no state.
        val buyAbilityState = affordabilityStateBuilder.build(
            domainPartResult,
            homeDomain?.homeType?.name.orEmpty(),
            isBuyAbilityInlineEnrollmentEnabled
        )

        // The factory is called only with a non-null state.
        val buyAbilityModule = buyAbilityState?.let { state ->
            buyAbilityModuleFactory.create(state)
        }

        return buyAbilityModule.toListOrNull()
    }
}
