package com.galvedex.android.bdp.costsAndFees.ui.state

import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapState

/**
 * One bed-count group of the costs and fees selector: its label, rent and price texts, its unit
 * rows and the fee override card of the group. Only numBeds and bedText are needed for the "all"
 * entry.
 */
data class BedSelectorState(
    val numBeds: Int,
    val bedText: String,
    val baseRentText: String? = null,
    val minPrice: Double? = null,
    val maxPrice: Double? = null,
    val priceText: String? = null,
    val maxPriceText: String? = null,
    val unitSelectorStateList: List<UnitSelectorState> = emptyList(),
    val hasRepresentativeFloorPlan: Boolean = false,
    val feeOverrideCardListState: CostSummaryCardMapState? = null,
)
