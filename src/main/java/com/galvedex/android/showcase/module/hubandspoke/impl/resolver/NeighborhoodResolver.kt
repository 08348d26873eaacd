/*
 * Builds the neighborhood module for a property, with a nearby-homes carousel attached when that
 * data has loaded. resolve requires a home map item and a neighborhood result. It then takes the
 * nearby-homes domain from the results if a Success holds one, and otherwise uses an empty
 * carousel. The state builder combines the two into a state, and the module factory turns that
 * state, the property and the map item into the module. Anvil contributes the class to the
 * app-scope multibinding of showcase module resolvers under the neighborhood key.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
@ShowcaseModuleKey(ShowcaseModule.NEIGHBORHOOD)
class NeighborhoodResolver @Inject constructor(
    private val neighborhoodStateBuilder: NeighborhoodStateBuilder,
    private val neighborhoodModuleFactory: NeighborhoodModuleFactory,
) : ShowcaseModuleResolver {

    /**
     * The suppression covers the generic casts on the map values. Those casts can't check their
     * type arguments at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // The map item is checked before any domain lookup, so a property without one gets null
        // even when neighborhood data is present.
        val homeMapItem = getHomeMapItem(propertyDomain) ?: return null
        // Only the neighborhood result is required. Nearby homes are optional: anything but a Success
        // holding the expected type gives an empty carousel. The nearby-homes entry is looked up by
        // the literal "nearbyHomes" key, which must match the key it is stored under.
        val module =
            (propertyDomain.domainPartResults[defaultIdentifier(NeighborhoodDomain::class)]
                as? DomainPartResult<NeighborhoodDomain>)
                ?.let { result ->
                    val nearbyHomesResult = propertyDomain.domainPartResults["nearbyHomes"]
                        as DomainPartResult<DomainPart>?
                    val homeCarouselDomain = when (nearbyHomesResult) {
                        is DomainPartResult.Success -> nearbyHomesResult.domainPart as? HomeCarouselDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                    }
                    // The fallback carousel reuses the "nearbyHomes" id with an empty list. Its
                    // type matches that of a loaded carousel, so the builder always receives a
                    // non-null nearby-homes value.
                    neighborhoodStateBuilder.build(
                        domainPartResult = result,
                        nearbyHomes = homeCarouselDomain ?: HomeCarouselDomain("nearbyHomes", emptyList()),
                    )
                }
                ?.let { state ->
                    neighborhoodModuleFactory.create(
                        stateResult = state,
                        propertyDomain = propertyDomain,
                        homeMapItem = homeMapItem,
                    )
                }
        // module is null when the neighborhood entry is missing, is not a DomainPartResult, or the
        // builder or factory return null. That value still goes through toListOrNull.
        return module.toListOrNull()
    }

    private companion object
}
