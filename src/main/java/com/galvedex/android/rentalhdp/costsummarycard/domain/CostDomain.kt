/*
 * Pairs an optional display name with an optional price amount for one cost.
 */
package com.galvedex.android.rentalhdp.costsummarycard.domain

data class CostDomain(
    val displayName: String?,
    val priceAmount: PriceAmount?,
)
