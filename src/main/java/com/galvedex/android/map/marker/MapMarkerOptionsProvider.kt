package com.galvedex.android.map.marker

import android.content.Context
import com.google.android.gms.maps.model.MarkerOptions
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Builds the Google Maps marker options (position, icon, z-index) for a mappable item.
 */
interface MapMarkerOptionsProvider {
    fun getMarkerOptions(
        context: Context,
        item: MappableItem,
        isSelected: Boolean,
        zoomLevel: Int,
        isIncludeOnlyRental: Boolean,
        shouldShowUpdates: Boolean,
        supportsAffordabilityMapDots: Boolean,
        showViewedState: Boolean = true
    ): MarkerOptions
}
