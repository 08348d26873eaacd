package com.galvedex.android.rentalhdp.commute.ui

import com.galvedex.android.hdp.commuter.ui.state.CommuterCardState

/**
 * The rental's commute module: one card per saved commute destination.
 */
data class RentalCommuteState(
    val destinations: List<CommuterCardState>,
)
