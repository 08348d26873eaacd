package com.galvedex.android.rentalhdp.instanttour.ui

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Opens the instant tour flow of a home or building; tourId names a tour already requested.
 */
data class LaunchRentalInstantTour(
    val mappableItem: MappableItem,
    val tourId: String? = null,
) : HdpNavigationState()
