package com.galvedex.android.hdp.mapcard

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Opens Street View for [mappableItem] with the position and bearing its eligibility gives.
 */
data class LaunchStreetView(
    val mappableItem: MappableItem,
    val buildingEligibility: StreetViewEligibility,
    val launchLocation: StreetViewLaunchLocation,
) : HdpNavigationState()
