package com.galvedex.android.hdp.neighborhood.ui

import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider

/**
 * The neighborhood hub: its title, nearby schools and the map drawn in it.
 */
data class NeighborhoodHubState(
    val hubTitle: String,
    val nearbySchools: NearbySchoolsCollectionState,
    val mapProvider: ElevatedGoogleMapProvider?,
)
