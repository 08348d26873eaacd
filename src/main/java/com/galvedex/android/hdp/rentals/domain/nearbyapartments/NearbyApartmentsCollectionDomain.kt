/*
 * Wraps the nearby apartment list as a DomainPart that uses the default DomainPart identifier.
 */
package com.galvedex.android.hdp.rentals.domain.nearbyapartments

import com.galvedex.android.hdp.framework.domain.DomainPart

public data class NearbyApartmentsCollectionDomain(
    public val nearbyApartments: List<NearbyApartmentDomain>
): DomainPart {
    override val identifier: String
        get() = super<DomainPart>.identifier
}
