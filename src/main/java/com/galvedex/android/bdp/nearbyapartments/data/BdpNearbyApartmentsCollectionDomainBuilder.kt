package com.galvedex.android.bdp.nearbyApartments.data

import com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentsCollectionDomain

/**
 * Builds the nearby-apartments collection of a building; null when there is none to show.
 */
interface BdpNearbyApartmentsCollectionDomainBuilder {

    fun convertToDomain(data: BdpNearbyApartmentsModuleFragment): NearbyApartmentsCollectionDomain?
}
