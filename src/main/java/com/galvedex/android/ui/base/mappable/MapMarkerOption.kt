/*
 * Holds the options that decide how a map marker is drawn. Every field has a default, and
 * @JvmOverloads lets Java callers pass only the leading arguments.
 */
package com.galvedex.android.ui.base.mappable

import com.galvedex.android.data.SaleStatus

data class MapMarkerOption @JvmOverloads constructor(
    var mapMarkerType: MapMarkerType = MapMarkerType.DOT,
    val showViewedState: Boolean = false,
    val isSelected: Boolean = false,
    val saleStatus: SaleStatus = SaleStatus.FOR_SALE,
    val mapContextType: MapContextType = MapContextType.SEARCH,
    val relevanceTag: String = "",
    var isViewed: Boolean = false,
    val isZillowOwned: Boolean = false,
    val isUpdated: Boolean = false,
    val isShowcase: Boolean = false,
    val isMultifamilyPinnaclePackage: Boolean = false
) {
    /**
     * True for map, lot-line and satellite contexts, so the default SEARCH context gives false.
     */
    /** Alpha of a glowing dot's glow, 0 to 255; opaque unless set. */
    var alpha: Int = 255

    fun isPropertyMapMarker() = mapContextType == MapContextType.MAP
            || mapContextType == MapContextType.LOT_LINE
            || mapContextType == MapContextType.SATELLITE
}
