/*
 * Holds which rental space choice is checked; entire place is checked by default.
 */
package com.galvedex.android.home.search.filter.rentals.ui.rentalspace.state

data class RentalSpaceState(
    val isAnyChecked: Boolean = false,
    val isEntirePlaceChecked: Boolean = true,
    val isRoomChecked: Boolean = false
)
