/*
 * Declares how the at-a-glance module fragment, together with an optional room-for-rent fragment,
 * becomes a RentalAtAGlanceDomain.
 */
package com.galvedex.android.rentalhdp.ataglance.data

import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment
import com.galvedex.android.rentalhdp.ataglance.domain.RentalAtAGlanceDomain

/**
 * Converts the at-a-glance fragments to their domain.
 */
interface RentalAtAGlanceDomainBuilder {
    /**
     * The return type is not nullable, so a domain is returned even when roomForRentFragment is
     * null.
     */
    fun convertToDomain(
        data: RentalAtAGlanceModuleFragment,
        roomForRentFragment: NewRoomForRentFragment?
    ): RentalAtAGlanceDomain
}
