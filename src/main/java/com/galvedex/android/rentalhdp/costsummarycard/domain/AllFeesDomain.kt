/*
 * Holds three optional fee sections, named move-in, monthly and when-used.
 */
package com.galvedex.android.rentalhdp.costsummarycard.domain

data class AllFeesDomain(
    val moveIn: FeeSectionDomain?,
    val monthly: FeeSectionDomain?,
    val whenUsed: FeeSectionDomain?,
)
