package com.galvedex.android.rentalhdp.costsummarycard.domain

/**
 * A typed, named list of fees; the defaults give an untyped group with no fees.
 */
data class FeeGroupDomain(
    val type: CostFeeGroupType? = null,
    val displayName: String? = null,
    val feeList: List<FeeDomain> = listOf()
)
