package com.galvedex.android.map.marker

import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Builds the [MapMarker] that describes how a mappable item is drawn on the map.
 */
interface MapMarkerUtil {
    fun getMapMarker(
        item: MappableItem,
        selectionState: MapMarker.MapMarkerSelectionState,
        isPill: Boolean,
        isForSearchMap: Boolean,
        isMultifamilyPinnaclePackage: Boolean,
        isIncludeRentals: Boolean,
        isRealEstateMapFragment: Boolean
    ): MapMarker

    fun getMapMarkerType(item: MappableItem): MapMarker.MapMarkerType
}
