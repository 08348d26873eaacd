package com.galvedex.android.hdp.rentals.domain.bdp.instanttour.builder

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInstantTourFragment
import com.galvedex.android.hdp.rentals.domain.bdp.instanttour.BuildingInstantTourDomain

/**
 * Converts a building's instant tour fragment to its domain: null when the renter has booked no
 * tour there.
 */
interface BuildingInstantTourDomainBuilder {
    fun convertToDomain(data: BuildingInstantTourFragment): BuildingInstantTourDomain?
}
