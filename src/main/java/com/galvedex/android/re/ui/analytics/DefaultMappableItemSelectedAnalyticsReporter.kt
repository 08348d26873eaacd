/*
 * Turns a map item selection into analytics calls: home and building items are reported as marker
 * clicks along with the map's current zoom level, and school items as a school card opening.
 */
package com.galvedex.android.re.ui.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.maps.MapViewAdapter
import com.galvedex.android.maps.analytics.MappableItemSelectedAnalyticsReporter
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Anvil binds this class to MappableItemSelectedAnalyticsReporter in the app scope, so injected
 * users of that interface receive this implementation.
 */
@ContributesBinding(scope = AppScope::class)
class DefaultMappableItemSelectedAnalyticsReporter @Inject constructor(
    private val reuiAnalyticsInterface: REUIAnalyticsInterface
) : MappableItemSelectedAnalyticsReporter {

    override fun onItemSelectedOnMap(item: MappableItem?, map: MapViewAdapter) {
        // The when has no else branch, so a null item or any other item type sends nothing.
        when (item) {
            is HomeMapItem, is BuildingMapItem -> reuiAnalyticsInterface.trackMapMarkerClicked(
                item,
                map.zoomLevel
            )
            is SchoolMapItem -> reuiAnalyticsInterface.trackSchoolCardOpenEvent()
        }
    }
}
