/*
 * The pet policy section as a DomainPart: per-type policies plus optional restriction and amenity
 * text.
 */
package com.galvedex.android.bdp.pet.policy.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class BdpPetPolicyDomain(
    val policies: List<PetPolicyDomain>,
    val restrictions: String?,
    val amenities: String?,
) : DomainPart
