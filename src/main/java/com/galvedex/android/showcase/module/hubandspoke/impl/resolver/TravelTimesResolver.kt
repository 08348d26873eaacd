package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.commuter.ui.CommuterModuleFactory
import com.galvedex.android.hdp.commuter.ui.CommuterStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import javax.inject.Inject

/**
 * Resolver for the commuter module (travel times).
 * Shows commuter module (travel times) if commuter data is available.
 * @property commuterStateBuilder state builder for commuter data
 * @property commuterModuleFactory factory for creating commuter modules
 */
@ContributesMultibinding(AppScope::class)
@ShowcaseModuleKey(ShowcaseModule.TRAVEL_TIMES)
class TravelTimesResolver @Inject constructor(
    private val commuterStateBuilder: CommuterStateBuilder,
    private val commuterModuleFactory: CommuterModuleFactory,
) : ShowcaseModuleResolver {

    /**
     * Gated only by the commuter part being present: there is no flag or exclusion check here,
     * unlike the other resolvers.
     */
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // BASE CONDITION - Requires commuter data
        @Suppress("UNCHECKED_CAST")
        val commuterDomain =
            propertyDomain.domainPartResults[defaultIdentifier<CommuterDomain>()] as? DomainPartResult<CommuterDomain>

        // The same state feeds both create and hubify. The unchecked cast passes any
        // DomainPartResult to the builder, and a null from it skips module creation.
        return commuterDomain
            ?.let { domainResult -> commuterStateBuilder.build(domainResult = domainResult) }
            // "hubify" derives a hub container module from the created module and its state
            ?.let { state -> commuterModuleFactory.create(moduleState = state).hubify(stateResult = state) }
            .toListOrNull()
    }
}
