/*
 * A navigation request to open the rental availability alert for the building map item it carries.
 */
package com.galvedex.android.bdp.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem

data class LaunchRentalSetAvailabilityAlert(
    val buildingMapItem: BuildingMapItem,
) : HdpNavigationState()
