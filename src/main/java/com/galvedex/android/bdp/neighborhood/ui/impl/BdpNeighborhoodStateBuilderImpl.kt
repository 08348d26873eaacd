/*
 * Turns a neighborhood domain result and an optional nearby-homes carousel into one
 * NeighborhoodState for the UI, handing each section to its own injected builder. build runs its
 * work inside the lambda given to toHdpUiStateResult. That lambda first creates the map state,
 * then the hub state from the domain and that map, then each optional section. A null domain
 * result makes the whole result null, while a null carousel only leaves nearbyHomes empty.
 */
package com.galvedex.android.bdp.neighborhood.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.neighborhood.domain.BdpNeighborhoodDomain
import com.galvedex.android.bdp.neighborhood.ui.BdpNeighborhoodStateBuilder
import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.gettingaround.ui.GettingAroundStateBuilder
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.localexperts.ui.LocalExpertsStateBuilder
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionsStateBuilder
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapStateBuilder
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodState
import javax.inject.Inject

/**
 * Anvil binds this class as the BdpNeighborhoodStateBuilder in AppScope, so code that injects that
 * interface receives this implementation.
 */
@ContributesBinding(AppScope::class)
class BdpNeighborhoodStateBuilderImpl @Inject constructor(
    private val neighborhoodHubStateBuilder: BdpNeighborhoodHubStateBuilder,
    private val gettingAroundStateBuilder: GettingAroundStateBuilder,
    private val collectionsStateBuilder: CollectionsStateBuilder,
    private val localExpertsStateBuilder: LocalExpertsStateBuilder,
    private val localLegalProtectionsStateBuilder: LocalLegalProtectionsStateBuilder,
    private val elevatedGoogleMapStateBuilder: ElevatedGoogleMapStateBuilder,
) : BdpNeighborhoodStateBuilder {

    /**
     * nearbyHomes comes in apart from the domain, so it can be present or null no matter what the
     * domain holds.
     */
    override fun build(
        domainPartResult: DomainPartResult<BdpNeighborhoodDomain>?,
        nearbyHomes: HomeCarouselDomain?,
    ): HdpUiStateResult<NeighborhoodState>? = domainPartResult?.toHdpUiStateResult { domain ->
        val googleMapState = elevatedGoogleMapStateBuilder.create(
            isHomeMappable = domain.isHomeMappable,
            longitude = domain.longitude,
            latitude = domain.latitude,
            neighborhoodName = domain.neighborhoodName,
            zipCode = domain.zipCode,
            null,
            null,
            false,
            null
        )
        // The map state is created first because the hub receives this same instance, which is
        // also stored as mapState.
        val neighborhoodHubState = neighborhoodHubStateBuilder.build(domain, googleMapState)
        // Each optional section is built only when its domain part is non-null, and is null
        // otherwise. For example, a domain with no localExpertsDomain gives localExpertsState =
        // null, while the hub, map and other sections are still built.
        NeighborhoodState(
            hubState = neighborhoodHubState,
            gettingAroundState = domain.gettingAroundDomain?.let { gettingAroundStateBuilder.build(it) },
            nearbyHomes = nearbyHomes?.let { collectionsStateBuilder.build(it) },
            localExpertsState = domain.localExpertsDomain?.let { localExpertsStateBuilder.build(it) },
            localLegalProtectionsState = domain.localLegalProtectionsDomain?.let {
                localLegalProtectionsStateBuilder.build(it)
            },
            mapState = googleMapState
        )
    }
}
