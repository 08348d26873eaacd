/*
 * Defines the contract for turning a rental data chip module fragment into one
 * RentalDatachipDomain. The room-for-rent and costs-and-fees fragments are nullable and may be
 * absent, but the module fragment is required.
 */
package com.galvedex.android.rentalhdp.datachip.data

import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment
import com.galvedex.android.rentalhdp.datachip.domain.RentalDatachipDomain

/**
 * Builder interface for converting RentalDataChipModuleFragment to RentalDatachipDomain.
 */
interface RentalDatachipDomainBuilder {
    fun convertToDomain(
        fragment: RentalDataChipModuleFragment,
        roomForRentFragment: NewRoomForRentFragment?,
        costsAndFeesFragment: RentalHdpCostsAndFeesFragment?,
    ): RentalDatachipDomain
}
