/*
 * Holds one bed-count option: its count, an optional name, a price range and price text, its units
 * and an optional fee override.
 */
package com.galvedex.android.bdp.costsAndFees.domain

import com.galvedex.android.rentalhdp.costsummarycard.domain.AllFeesDomain

data class BedSelectorDomain(
    val numBeds: Int,
    val displayName: String?,
    val minPrice: Double?,
    val maxPrice: Double?,
    val priceDisplayText: String?,
    val unitSelectorList: List<UnitSelectorDomain>,
    val feeOverrideDomain: AllFeesDomain?,
)
