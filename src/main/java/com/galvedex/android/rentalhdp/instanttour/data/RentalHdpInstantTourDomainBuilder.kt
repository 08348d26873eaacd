package com.galvedex.android.rentalhdp.instanttour.data

import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain

/**
 * Converts the instant tour fragment to its domain.
 */
interface RentalHdpInstantTourDomainBuilder {
    fun convertToDomain(data: RentalHdpInstantTourFragment): RentalHdpInstantTourDomain
}
