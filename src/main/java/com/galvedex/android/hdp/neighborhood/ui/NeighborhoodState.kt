package com.galvedex.android.hdp.neighborhood.ui

import com.galvedex.android.hdp.gettingaround.ui.GettingAroundCollectionState
import com.galvedex.android.hdp.localexperts.ui.LocalExpertsState
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionsState
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapState
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState

/**
 * The neighborhood hub and its spoke sections; a section is null when the listing has no data for
 * it.
 */
data class NeighborhoodState(
    val hubState: NeighborhoodHubState,
    val gettingAroundState: GettingAroundCollectionState?,
    val nearbyHomes: NearbyPropertiesCollectionState?,
    val localExpertsState: LocalExpertsState?,
    val localLegalProtectionsState: LocalLegalProtectionsState?,
    val mapState: ElevatedGoogleMapState,
)
