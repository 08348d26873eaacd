/*
 * Groups a label, display type and status for one BuyAbility affordability result.
 */
package com.galvedex.android.hdp.affordability.domain

data class BuyAbilityAffordabilityDetails(
    val label: String?,
    val displayType: DisplayType?,
    val status: BuyAbilityAffordabilityStatus?,
)
