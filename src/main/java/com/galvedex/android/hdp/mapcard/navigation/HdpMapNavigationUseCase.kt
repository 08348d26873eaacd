/*
 * Contract for opening the amenity map of a mappable item; callers may preselect a map tab, enable
 * climate data and choose a climate risk type.
 */
package com.galvedex.android.hdp.mapcard.navigation

import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.hdp.mapcard.HdpMapType
import com.galvedex.android.ui.base.mappable.MappableItem

interface HdpMapNavigationUseCase {
    fun launchAmenityMap(
        mappableItem: MappableItem,
        launchMapTab: HdpMapType? = null,
        isClimateEnabled: Boolean = false,
        launchClimateRiskType: ClimateRiskType? = null
    )
}
