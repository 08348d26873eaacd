/*
 * Converts a nullable detailed pet policy fragment into a BdpPetPolicyDomain, or into null when
 * the fragment has no grouped pet policies. convertToDomain checks for policies first. It then
 * maps each non-null grouped policy through createPetPolicyDomain and adds the first restriction
 * and the first amenity description. The builder keeps no state between calls.
 */
package com.galvedex.android.bdp.pet.policy.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment
import com.galvedex.android.bdp.pet.policy.domain.BdpPetPolicyDomain
import com.galvedex.android.bdp.pet.policy.domain.PetPolicyDomain
import com.galvedex.android.bdp.pet.policy.domain.PetTypeEnum
import javax.inject.Inject
import unnamed.BdpPetPolicyDomainBuilder

/**
 * Anvil binds this class as the BdpPetPolicyDomainBuilder implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class BdpPetPolicyDomainBuilderImpl @Inject constructor() : BdpPetPolicyDomainBuilder {
    override fun convertToDomain(data: BdpDetailedPetPolicyFragment?): BdpPetPolicyDomain? {
        // No domain is built when there are no grouped pet policies
        if (extractPetPolicies(data).isNullOrEmpty()) return null

        val detailedPetPolicyData = data?.detailedPetPolicy
        // Null entries are dropped here. A list holding only nulls passes the emptiness check
        // above, so it still yields a domain with an empty policies list.
        val policies =
            detailedPetPolicyData?.groupedPetPolicies?.mapNotNull { policy ->
                policy?.let { createPetPolicyDomain(it) }
            } ?: emptyList()

        // Only the first restriction and the first amenity description are kept, and any later
        // entries are ignored.
        return BdpPetPolicyDomain(
            policies = policies,
            restrictions = detailedPetPolicyData?.restrictions?.firstOrNull()?.description,
            amenities = detailedPetPolicyData?.petAmenities?.firstOrNull()?.description,
        )
    }

    private fun extractPetPolicies(
        data: BdpDetailedPetPolicyFragment?
    ): List<BdpDetailedPetPolicyFragment.GroupedPetPolicy?>? =
        data?.detailedPetPolicy?.groupedPetPolicies

    private fun createPetPolicyDomain(
        policy: BdpDetailedPetPolicyFragment.GroupedPetPolicy
    ): PetPolicyDomain {
        // Uppercased before lookup so case in the source does not matter; a null or unknown name
        // yields a null pet type.
        val petTypeEnum = policy.petType?.let { type ->
            PetTypeEnum.values().firstOrNull { it.name == type.uppercase() }
        }

        // Fields are copied one to one, and only petType is converted.
        return PetPolicyDomain(
            allowed = policy.allowed,
            label = policy.label,
            deposit = policy.deposit,
            maxNumberAllowed = policy.maxNumberAllowed,
            maxWeightAllowed = policy.maxWeightAllowed,
            monthlyFee = policy.monthlyFee,
            oneTimeFee = policy.oneTimeFee,
            petCare = policy.petCare,
            petSize = policy.petSize,
            petType = petTypeEnum,
        )
    }
}
