/*
 * Holds the response shape for detailed pet rules: an optional policy with three optional lists,
 * and any entry in those lists may itself be null. The response adapter fills these classes from
 * JSON and writes them back.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class BdpDetailedPetPolicyFragment(
    val detailedPetPolicy: DetailedPetPolicy?
) : Executable.Data {
    @StabilityInferred(parameters = 0)
    data class DetailedPetPolicy(
        val groupedPetPolicies: List<GroupedPetPolicy?>?,
        val petAmenities: List<PetAmenity?>?,
        val restrictions: List<Restriction?>?
    )
    /**
     * Every property is nullable, so a key that is absent from a grouped policy object leaves that
     * property null.
     */
    @StabilityInferred(parameters = 1)
    data class GroupedPetPolicy(
        val allowed: Boolean?,
        val deposit: Double?,
        val label: String?,
        val maxNumberAllowed: Int?,
        val maxWeightAllowed: Double?,
        val monthlyFee: Double?,
        val oneTimeFee: Double?,
        val petCare: Boolean?,
        val petSize: String?,
        val petType: String?
    )
    @StabilityInferred(parameters = 1)
    data class PetAmenity(
        val description: String?
    )
    @StabilityInferred(parameters = 1)
    data class Restriction(
        val description: String?
    )
}
