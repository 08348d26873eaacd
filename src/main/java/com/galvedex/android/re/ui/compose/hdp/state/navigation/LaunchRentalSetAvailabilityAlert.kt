package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem

/**
 * Launches the rental availability alert experience
 */
data class LaunchRentalSetAvailabilityAlert(val buildingMapItem: BuildingMapItem) : HdpNavigationState()
