package com.galvedex.android.ui.base.mappable;

/**
 * Marker shapes chosen by getMapMarkerType.
 */
public enum MapMarkerType {

    // Circular dot marker.
    DOT,
    // Circular dot marker with a label.
    DOT_WITH_LABEL,
    // Circular dot marker without a border.
    BORDERLESS_DOT,
    // Pill shaped marker with price text.
    PILL,
    // Pin marking a commute destination.
    COMMUTE_PIN
}
