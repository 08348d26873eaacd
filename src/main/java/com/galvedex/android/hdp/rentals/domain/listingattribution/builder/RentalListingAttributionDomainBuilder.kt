/*
 * Declares how a rental's listing attribution domain is built from its attribution fragment plus
 * two optional fragments.
 */
package com.galvedex.android.hdp.rentals.domain.listingattribution.builder

import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain

/**
 * Converts a rental's listing attribution data to its domain.
 */
interface RentalListingAttributionDomainBuilder {
    /**
     * Implementations must still return a domain when either extra fragment is null, as when the
     * query skipped the room-for-rent fragment.
     */
    fun convertToDomain(
        data: RentalListingAttributionDomainFragment,
        roomForRentFragment: NewRoomForRentFragment?,
        viewerInfoFragment: RentalViewerInfoFragment?
    ): RentalListingAttributionDomain
}
