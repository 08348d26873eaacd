/*
 * Declares one conversion from the nearby apartments fragment to its collection domain, so callers
 * depend only on this contract.
 */
package com.galvedex.android.hdp.rentals.domain.nearbyapartments.builder

import com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentsCollectionDomain

/**
 * Converts the nearby apartments fragment to their domain.
 */
interface NearbyApartmentsCollectionDomainBuilder {
    fun convertToDomain(data: NearbyApartmentsFragment): NearbyApartmentsCollectionDomain
}
