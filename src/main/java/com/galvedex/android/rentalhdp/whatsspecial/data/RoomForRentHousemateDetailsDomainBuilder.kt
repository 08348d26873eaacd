package com.galvedex.android.rentalhdp.whatsspecial.data

import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment
import com.galvedex.android.rentalhdp.whatsspecial.domain.RoomForRentHousemateDetailsDomain

/**
 * Converts the room-for-rent fragment to the housemate details domain.
 */
interface RoomForRentHousemateDetailsDomainBuilder {
    fun convertToDomain(data: NewRoomForRentFragment): RoomForRentHousemateDetailsDomain
}
