/*
 * Holds everything the search map draws in one immutable value: the camera target and move,
 * markers, tile layers, drawn polygon and holes, map type, style and mode flags. It is a plain
 * class rather than a data class, so equals, hashCode and toString are written out by hand over
 * all fifteen properties and there is no copy. Because equality covers every property, flipping
 * tileCacheClearTrigger alone is enough to make a new state unequal to the previous one.
 */
package com.galvedex.android.compose.search.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.maps.model.TileProvider
import com.google.maps.android.compose.MapType

/**
 * isDrawMode is the only property with a default, so callers that leave it out get false.
 */
class SearchMapState(
    val initMapCenter: InitMapCenter,
    val isMoving: Boolean,
    val animate: Boolean,
    val cameraUpdate: CameraUpdate?,
    val markers: List<MapMarkerState>,
    val lotLinesTileProvider: TileProvider?,
    val neighborhoodBoundaryTileProvider: TileProvider?,
    val climateDataTileOverlayOptions: TileOverlayOptions?,
    val mapType: MapType,
    val isMyLocationEnabled: Boolean,
    val polygonOptions: PolygonOptions?,
    val picassoHoles: List<List<LatLng>>,
    val mapStyleOptions: MapStyleOptions?,
    val tileCacheClearTrigger: Boolean,
    val isDrawMode: Boolean = false,
) {
    /**
     * Checks identity first as a shortcut, then the type, then each property in declaration order,
     * returning false at the first mismatch; nullable properties use Kotlin ==, so two nulls count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchMapState) return false

        if (initMapCenter != other.initMapCenter) return false
        if (isMoving != other.isMoving) return false
        if (animate != other.animate) return false
        // CameraUpdate, the tile providers and the option objects are compared with their own
        // equals, so whether two states match here depends on those map library types.
        if (cameraUpdate != other.cameraUpdate) return false
        if (markers != other.markers) return false
        if (lotLinesTileProvider != other.lotLinesTileProvider) return false
        if (neighborhoodBoundaryTileProvider != other.neighborhoodBoundaryTileProvider) return false
        if (climateDataTileOverlayOptions != other.climateDataTileOverlayOptions) return false
        if (mapType != other.mapType) return false
        if (isMyLocationEnabled != other.isMyLocationEnabled) return false
        if (polygonOptions != other.polygonOptions) return false
        // List equality is ordered, so the same holes listed in a different order, or with their
        // points in a different order, make the states unequal.
        if (picassoHoles != other.picassoHoles) return false
        if (mapStyleOptions != other.mapStyleOptions) return false
        if (tileCacheClearTrigger != other.tileCacheClearTrigger) return false
        if (isDrawMode != other.isDrawMode) return false

        return true
    }

    /**
     * Folds the same properties in the same order as equals with the usual multiplier of 31, so
     * equal states always get equal hashes; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = initMapCenter.hashCode()
        result = 31 * result + isMoving.hashCode()
        result = 31 * result + animate.hashCode()
        // A null nullable property adds 0 before the next multiply, matching how equals treats two
        // nulls as equal.
        result = 31 * result + (cameraUpdate?.hashCode() ?: 0)
        result = 31 * result + markers.hashCode()
        result = 31 * result + (lotLinesTileProvider?.hashCode() ?: 0)
        result = 31 * result + (neighborhoodBoundaryTileProvider?.hashCode() ?: 0)
        result = 31 * result + (climateDataTileOverlayOptions?.hashCode() ?: 0)
        result = 31 * result + mapType.hashCode()
        result = 31 * result + isMyLocationEnabled.hashCode()
        result = 31 * result + (polygonOptions?.hashCode() ?: 0)
        result = 31 * result + picassoHoles.hashCode()
        result = 31 * result + (mapStyleOptions?.hashCode() ?: 0)
        result = 31 * result + tileCacheClearTrigger.hashCode()
        // A new property must be added here, in equals and in toString, or equal states could hash
        // apart.
        result = 31 * result + isDrawMode.hashCode()
        return result
    }

    /**
     * Lists and holes print in full, so this string grows with the number of markers and points.
     */
    override fun toString(): String {
        return "SearchMapState(initMapCenter=$initMapCenter, isMoving=$isMoving, animate=$animate, cameraUpdate=$cameraUpdate, markers=$markers, lotLinesTileProvider=$lotLinesTileProvider, neighborhoodBoundaryTileProvider=$neighborhoodBoundaryTileProvider, climateDataTileOverlayOptions=$climateDataTileOverlayOptions, mapType=$mapType, isMyLocationEnabled=$isMyLocationEnabled, polygonOptions=$polygonOptions, picassoHoles=$picassoHoles, mapStyleOptions=$mapStyleOptions, tileCacheClearTrigger=$tileCacheClearTrigger, isDrawMode=$isDrawMode)"
    }
}
