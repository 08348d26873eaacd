package com.galvedex.android.maps.analytics

import com.galvedex.android.maps.MapViewAdapter
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Reports the selection of an item on a map (a marker tapped) to analytics.
 */
interface MappableItemSelectedAnalyticsReporter {
    fun onItemSelectedOnMap(item: MappableItem?, map: MapViewAdapter)
}
