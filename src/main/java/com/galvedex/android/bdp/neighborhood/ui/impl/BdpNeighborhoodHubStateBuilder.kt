package com.galvedex.android.bdp.neighborhood.ui.impl

import com.galvedex.android.bdp.neighborhood.domain.BdpNeighborhoodDomain
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProviderFactory
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapState
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolsStateBuilder
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodHubState
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * The building's neighbourhood hub: its title names the neighbourhood when the building gives one,
 * its schools are the neighbourhood's nearby schools, and its map is drawn only when the map state
 * holds a map.
 */
class BdpNeighborhoodHubStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val nearbySchoolsStateBuilder: NearbySchoolsStateBuilder,
    private val elevatedGoogleMapProviderFactory: ElevatedGoogleMapProviderFactory,
) {
    fun build(domain: BdpNeighborhoodDomain, mapState: ElevatedGoogleMapState): NeighborhoodHubState =
        NeighborhoodHubState(
            hubTitle = domain.neighborhoodName?.takeIf { it.isNotBlank() }
                ?.let { stringProvider.getString(R.string.bdp_nh_hub_title_named, it) }
                ?: stringProvider.getString(R.string.bdp_nh_hub_title),
            nearbySchools = nearbySchoolsStateBuilder.build(domain.nearbySchools),
            mapProvider = mapState.mapState?.let { elevatedGoogleMapProviderFactory.create(mapState) },
        )
}
