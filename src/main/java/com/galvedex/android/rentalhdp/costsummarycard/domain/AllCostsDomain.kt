/*
 * Holds the move-in, monthly and base-rent costs, each of which may be null.
 */
package com.galvedex.android.rentalhdp.costsummarycard.domain

data class AllCostsDomain(
    val moveIn: CostDomain?,
    val monthly: CostDomain?,
    val baseRent: CostDomain?,
)
