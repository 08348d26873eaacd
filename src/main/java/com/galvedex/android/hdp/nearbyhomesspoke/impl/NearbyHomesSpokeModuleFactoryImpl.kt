/*
 * Builds the nearby-homes module from a map state and an optional collection state, and is bound
 * in the app scope as the NearbyHomesSpokeModuleFactory. When an inner map state is present, it is
 * rebuilt as a satellite map with a GoogleParcelUrlTileProvider and a zoom of 18 at the existing
 * camera coordinates, and then turned into a map provider. If a collection state is given, it
 * becomes a list provider. A module is returned only when at least one provider exists; otherwise
 * create returns null.
 */
package com.galvedex.android.hdp.nearbyhomesspoke.impl

import com.google.maps.android.compose.MapType
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProviderFactory
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapState
import com.galvedex.android.hdp.nearbyhomesspoke.NearbyHomesSpokeModuleFactory
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesProviderFactory
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.maps.googlev2.GoogleParcelUrlTileProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NearbyHomesSpokeModuleFactoryImpl @Inject constructor(
    private val nearbyPropertiesProviderFactory: NearbyPropertiesProviderFactory,
    private val elevatedGoogleMapProviderFactory: ElevatedGoogleMapProviderFactory
) : NearbyHomesSpokeModuleFactory {
    override fun create(mapState: ElevatedGoogleMapState, nearbyHomesState: NearbyPropertiesCollectionState?): HdpModuleType? {
        // This null check on the inner mapState is what keeps the !! below from throwing. The copy
        // keeps the rest of the outer state and replaces only the tile provider, the map type and
        // the camera.
        val mapProvider: ElevatedGoogleMapProvider? = if (mapState.mapState != null) {
            val newElevatedState = mapState.copy(
                mapState = mapState.mapState?.copy(
                    tileProvider = GoogleParcelUrlTileProvider(256, 256),
                    mapType = MapType.SATELLITE,
                    cameraState = CameraState(mapState.mapState!!.cameraState.coordinates, 18f)
                )
            )
            elevatedGoogleMapProviderFactory.create(newElevatedState)
        } else { null }

        // The current collection state has no collapsed flag: the list is created as given.
        val nearbyHomesProvider = nearbyHomesState?.run {
            nearbyPropertiesProviderFactory.create(this)
        }

        // A null collection state yields false, so the compare button appears only when the state
        // exists and its flag is true.
        val showCompareButton = nearbyHomesState?.showCompareButton == true

        // For example, a null map state with a non-null collection state still gives a module
        // holding just the list, while both absent gives null.
        if (mapProvider != null || nearbyHomesProvider != null) {
            return NearbyHomesSpokeModule(mapProvider, nearbyHomesProvider, showCompareButton)
        }
        return null
    }
}
