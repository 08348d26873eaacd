/*
 * Picks a map marker style, and the first matching case wins.
 */
package com.galvedex.android.ui.base.mappable

import com.galvedex.android.ui.base.mappable.poi.CommuteDestinationMapItem

fun getMapMarkerType(
    mappableItem: MappableItem?,
    useMapMarkerLabels: Boolean,
    showBorderlessIcon: Boolean
): MapMarkerType {
    return when {
        mappableItem == null -> MapMarkerType.DOT
        mappableItem is CommuteDestinationMapItem -> MapMarkerType.COMMUTE_PIN
        // Borderless beats labels: both true gives BORDERLESS_DOT, while labels alone gives PILL.
        showBorderlessIcon -> MapMarkerType.BORDERLESS_DOT
        !useMapMarkerLabels -> MapMarkerType.DOT
        else -> MapMarkerType.PILL
    }
}
