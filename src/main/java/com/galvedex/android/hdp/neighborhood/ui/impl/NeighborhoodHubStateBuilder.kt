package com.galvedex.android.hdp.neighborhood.ui.impl

import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProviderFactory
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapState
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolsStateBuilder
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodHubState
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * The neighbourhood hub: its title names the neighbourhood when the listing gives one, its
 * schools come from the neighbourhood's nearby schools, and its map is drawn only when the map
 * state holds a map.
 */
class NeighborhoodHubStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val nearbySchoolsStateBuilder: NearbySchoolsStateBuilder,
    private val elevatedGoogleMapProviderFactory: ElevatedGoogleMapProviderFactory,
) {
    fun build(domain: NeighborhoodDomain, mapState: ElevatedGoogleMapState): NeighborhoodHubState =
        NeighborhoodHubState(
            hubTitle = domain.neighborhoodName?.takeIf { it.isNotBlank() }
                ?.let { stringProvider.getString(R.string.nh_hub_title_named, it) }
                ?: stringProvider.getString(R.string.nh_hub_title),
            nearbySchools = nearbySchoolsStateBuilder.build(domain.nearbySchools),
            mapProvider = mapState.mapState?.let { elevatedGoogleMapProviderFactory.create(mapState) },
        )
}
