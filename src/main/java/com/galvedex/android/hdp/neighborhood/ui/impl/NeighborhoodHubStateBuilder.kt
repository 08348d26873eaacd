package com.galvedex.android.hdp.neighborhood.ui.impl

import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProviderFactory
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapState
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolsStateBuilder
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodHubState
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * The neighborhood hub: titled with the neighborhood's name (or plainly "Neighborhood" without
 * one), the nearby schools, and the inline map when the home has one.
 */
class NeighborhoodHubStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val nearbySchoolsStateBuilder: NearbySchoolsStateBuilder,
    private val elevatedGoogleMapProviderFactory: ElevatedGoogleMapProviderFactory,
) {
    fun build(domain: NeighborhoodDomain, mapState: ElevatedGoogleMapState): NeighborhoodHubState =
        NeighborhoodHubState(
            hubTitle = domain.neighborhoodName?.takeIf { it.isNotBlank() }
                ?.let { stringProvider.getString(R.string.neighborhood_hub_title, it) }
                ?: stringProvider.getString(R.string.neighborhood_hub_title_default),
            nearbySchools = nearbySchoolsStateBuilder.build(domain.nearbySchools),
            mapProvider = mapState.mapState?.let { elevatedGoogleMapProviderFactory.create(mapState) },
        )
}
