package com.galvedex.android.maps

/**
 * The options the values that should be used to render a [com.google.android.gms.maps.model.MarkerOptions]
 */
data class MapMarkerOption(val showViewedState: Boolean = false, val useMapMarkerLabels: Boolean = false, val showBorderlessIcon: Boolean = false, val isSelected: Boolean = false, var allowMagellanMapMarker: Boolean = false) {
    /**
     * Java callers cannot use Kotlin default arguments, so this leaves isSelected and
     * allowMagellanMapMarker false.
     */
    constructor(showViewedState: Boolean, useMapMarkerLabels: Boolean, showBorderlessIcon: Boolean) :
            this(showViewedState, useMapMarkerLabels, showBorderlessIcon, false, false)
}
