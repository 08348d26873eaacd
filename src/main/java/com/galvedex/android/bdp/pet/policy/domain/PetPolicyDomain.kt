/*
 * Holds one grouped pet policy. Every field is nullable, so source values that are absent stay
 * null instead of taking defaults.
 */
package com.galvedex.android.bdp.pet.policy.domain

data class PetPolicyDomain(
    val allowed: Boolean?,
    val label: String?,
    val deposit: Double?,
    val maxNumberAllowed: Int?,
    val maxWeightAllowed: Double?,
    val monthlyFee: Double?,
    val oneTimeFee: Double?,
    val petCare: Boolean?,
    val petSize: String?,
    val petType: PetTypeEnum?,
)
