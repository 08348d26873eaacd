package com.galvedex.android.rentalhdp.whatsspecial.ui

import com.galvedex.android.rentalhdp.whatsspecial.domain.RoomForRentHousemateDetailsDomain

/**
 * Builds the housemate details state of a room for rent.
 */
interface RoomForRentHousemateDetailsStateBuilder {
    fun build(domain: RoomForRentHousemateDetailsDomain): RoomForRentHousemateDetailsState
}
