/*
 * Navigation state carrying a mappable item to the amenity map, with private street view presence
 * and bearing, plus a climate flag, starting tab and risk type that default to off or null.
 */
package com.galvedex.android.hdp.mapcard.navigation

import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.mapcard.HdpMapType
import com.galvedex.android.ui.base.mappable.MappableItem

data class LaunchAmenityMap(val mappableItem: MappableItem, private val streetViewExists: Boolean, private val streetViewBearing: Double, val isClimateEnabled: Boolean = false, val launchMapTab: HdpMapType? = null, val launchClimateRiskType: ClimateRiskType? = null) : HdpNavigationState()
