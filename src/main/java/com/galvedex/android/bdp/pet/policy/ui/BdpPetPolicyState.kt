package com.galvedex.android.bdp.pet.policy.ui

/**
 * The building's pet policies as its pet policy hub shows them, one entry a kind of pet.
 */
data class BdpPetPolicyState(
    val policies: List<BdpPetPolicyItemState>,
)

/**
 * One kind of pet: [allowed] is null when the building does not say, [details] are its limits and
 * fees, each a line of text.
 */
data class BdpPetPolicyItemState(
    val allowed: Boolean?,
    val title: String,
    val details: List<String> = emptyList(),
)
