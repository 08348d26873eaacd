/*
 * Holds a home's neighborhood data as a single DomainPart: zip code, name, coordinates and a
 * mappable flag, plus optional nested domains for nearby schools, getting around, local experts
 * and local legal protections. Every property defaults to null or false, so a caller can set only
 * the parts it has.
 */
package com.galvedex.android.bdp.neighborhood.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.gettingaround.domain.GettingAroundDomain
import com.galvedex.android.hdp.localexperts.domain.LocalExpertsDomain
import com.galvedex.android.hdp.locallegalprotections.domain.LocalLegalProtectionsDomain
import com.galvedex.android.hdp.neighborhood.domain.NearbySchoolsCollectionDomain

data class BdpNeighborhoodDomain(
    val zipCode: String? = null,
    val neighborhoodName: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isHomeMappable: Boolean = false,
    val nearbySchools: NearbySchoolsCollectionDomain? = null,
    val gettingAroundDomain: GettingAroundDomain? = null,
    val localExpertsDomain: LocalExpertsDomain? = null,
    val localLegalProtectionsDomain: LocalLegalProtectionsDomain? = null,
) : DomainPart {
    /**
     * This companion is empty, but it gives companion extension functions a receiver.
     */
    companion object
}
