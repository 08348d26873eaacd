/*
 * Holds an optional geo point and a comparator for sorting mappable items by their distance from
 * it.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.ZGeoPoint

data class YourHomesLocation(val geoPoint: ZGeoPoint?) {
    /**
     * This is null when geoPoint is null, and data-class equality ignores it because it is not a
     * constructor property.
     */
    val distanceComparator: SortOrderUtil.CompareMappableItemsByDistance? = geoPoint?.let {
        SortOrderUtil.CompareMappableItemsByDistance(it)
    }
}
