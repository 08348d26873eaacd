/*
 * Converts a DomainPartResult of neighborhood domain data into the UI state result for the
 * neighborhood section. Inside the toHdpUiStateResult mapping it builds a map state first, then a
 * hub state from the domain plus that map state, then one optional sub-state per optional domain
 * part. The single mapState object is passed to the hub builder and also stored in
 * NeighborhoodState, so both refer to the same instance.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.gettingaround.ui.GettingAroundStateBuilder
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.localexperts.ui.LocalExpertsStateBuilder
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionsStateBuilder
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapStateBuilder
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodState
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder
import javax.inject.Inject

/**
 * Anvil's ContributesBinding makes this class the NeighborhoodStateBuilder bound in the AppScope
 * graph, so injecting the interface yields this implementation.
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class NeighborhoodStateBuilderImpl @Inject constructor(
    private val neighborhoodHubStateBuilder: NeighborhoodHubStateBuilder,
    private val gettingAroundStateBuilder: GettingAroundStateBuilder,
    private val collectionsStateBuilder: CollectionsStateBuilder,
    private val localExpertsStateBuilder: LocalExpertsStateBuilder,
    private val localLegalProtectionsStateBuilder: LocalLegalProtectionsStateBuilder,
    private val elevatedGoogleMapStateBuilder: ElevatedGoogleMapStateBuilder
) : NeighborhoodStateBuilder {
    /**
     * nearbyHomes comes in separately from the domain; without it the state has no nearby homes.
     */
    override fun build(
        domainPartResult: DomainPartResult<NeighborhoodDomain>,
        nearbyHomes: HomeCarouselDomain?
    ): HdpUiStateResult<NeighborhoodState> {
        // The lambda turns the neighborhood domain into a NeighborhoodState.
        return domainPartResult.toHdpUiStateResult { domain ->
            val mapState = elevatedGoogleMapStateBuilder.create(
                domain.isHomeMappable,
                domain.longitude,
                domain.latitude,
                domain.neighborhoodName,
                domain.zipCode,
                null,
                null,
                true,
                null
            )
            // The map state has to exist before this call because the hub builder takes it as an
            // input.
            val hubState = neighborhoodHubStateBuilder.build(domain, mapState)
            // Arguments are positional: hub, getting around, nearby-homes collections, local
            // experts, local legal protections, then map. Every optional part maps to a null
            // sub-state when its domain data is null, so a missing part never stops the whole
            // state from being built.
            NeighborhoodState(
                hubState,
                domain.gettingAroundDomain?.let {
                    // The sub-builder runs only when gettingAroundDomain is non-null, and it
                    // receives the unwrapped value.
                    gettingAroundStateBuilder.build(it)
                },
                nearbyHomes?.let { collectionsStateBuilder.build(it) },
                domain.localExpertsDomain?.let {
                    localExpertsStateBuilder.build(it)
                },
                domain.localLegalProtectionsDomain?.let {
                    // Like the other optional parts, this builder is skipped entirely when
                    // localLegalProtectionsDomain is null.
                    localLegalProtectionsStateBuilder.build(it)
                },
                mapState
            )
        }
    }
}
