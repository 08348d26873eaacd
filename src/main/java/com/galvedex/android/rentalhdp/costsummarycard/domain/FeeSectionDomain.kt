package com.galvedex.android.rentalhdp.costsummarycard.domain

/**
 * A named fee section whose group list is never null but may be empty.
 */
data class FeeSectionDomain(
    val displayName: String?,
    val feeGroups: List<FeeGroupDomain>,
)
