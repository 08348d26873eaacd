/*
 * Declares one conversion: a home map item plus a rentals media GraphQL fragment become a single
 * media stream domain model.
 */
package com.galvedex.android.rentalhdp.mediastream.data

import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsMediaFragment
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface RentalMediaStreamDomainBuilder {
    fun convertToDomain(
        homeMapItem: HomeMapItem,
        rentalsMediaFragment: RentalsMediaFragment,
    ): MediaStreamDomain
}
