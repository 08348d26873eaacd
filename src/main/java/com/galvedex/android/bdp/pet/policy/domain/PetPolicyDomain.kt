package com.galvedex.android.bdp.pet.policy.domain

/**
 * Fields copy the fragment's values as is; petType stays the raw string (no pet type enum names its values).
 */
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
    val petType: String?,
)
