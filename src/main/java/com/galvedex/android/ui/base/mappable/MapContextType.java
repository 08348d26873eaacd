package com.galvedex.android.ui.base.mappable;

/**
 * Plain enum with no fields; only the constant names carry meaning.
 */
public enum MapContextType {
    SEARCH,
    AMENITY,
    LOT_LINE,
    SATELLITE,
    HDP
}
