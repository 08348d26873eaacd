/*
 * Models every map callback as one sealed type, so a single handler can match all cases
 * exhaustively with when.
 */
package com.galvedex.android.compose.search.map

import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.galvedex.android.util.ZGeoRect

sealed class SearchMapEvent {

    /**
     * Projection is nullable only here; the size-change and idle events always carry one, and
     * reloadCount appears on the load, reload and disposal events.
     */
    data class OnMapLoaded(val projection: Projection?, val cameraPosition: CameraPosition, val reloadCount: Int) : SearchMapEvent()

    data class OnMapReload(val reloadCount: Int) : SearchMapEvent()

    data class OnMapDisposedWhenMapNotLoaded(val reloadCount: Int) : SearchMapEvent()

    data class OnMapSizeChanged(val rect: ZGeoRect, val cameraPosition: CameraPosition, val projection: Projection) : SearchMapEvent()

    data class OnCameraMoveStarted(val isGestureMove: Boolean) : SearchMapEvent()

    /**
     * Carries the same rect, camera and projection trio as a size change.
     */
    data class OnMapIdle(val rect: ZGeoRect, val cameraPosition: CameraPosition, val projection: Projection) : SearchMapEvent()

    data class OnMarkerClick(val marker:Marker) : SearchMapEvent()

    data class OnMapClick(val latLng:LatLng) : SearchMapEvent()

}
