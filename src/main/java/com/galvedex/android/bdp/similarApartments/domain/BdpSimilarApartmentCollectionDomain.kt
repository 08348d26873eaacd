/*
 * Holds the list of similar apartments as a single domain part.
 */
package com.galvedex.android.bdp.similarApartments.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class BdpSimilarApartmentCollectionDomain(
    val similarApartments: List<BdpSimilarApartmentDomain>
) : DomainPart
