/*
 * Enumerates six map context kinds; it carries no data or behavior.
 */
package com.galvedex.android.ui.base.mappable;

public enum MapContextType {
    SEARCH,
    MAP,
    AMENITY,
    LOT_LINE,
    SATELLITE,
    HDP
}
