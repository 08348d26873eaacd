/*
 * Gathers a home's neighborhood data into one DomainPart: location, mappability, schools, getting
 * around, local experts and legal protections.
 */
package com.galvedex.android.hdp.neighborhood.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.gettingaround.domain.GettingAroundDomain
import com.galvedex.android.hdp.localexperts.domain.LocalExpertsDomain
import com.galvedex.android.hdp.locallegalprotections.domain.LocalLegalProtectionsDomain

/**
 * Every field defaults to null or false, so an instance can be built from whichever sections
 * exist, and readers must null-check each one.
 */
data class NeighborhoodDomain(
    val zipCode: String? = null,
    val neighborhoodName: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isHomeMappable: Boolean = false,
    val nearbySchools: NearbySchoolsCollectionDomain? = null,
    val gettingAroundDomain: GettingAroundDomain? = null,
    val localExpertsDomain: LocalExpertsDomain? = null,
    val localLegalProtectionsDomain: LocalLegalProtectionsDomain? = null
    ) : DomainPart
