/*
 * Defines a sealed set of unit selector row states, so a `when` over them can be exhaustive across
 * one header variant and per-unit item variants.
 */
package com.galvedex.android.bdp.costsAndFees.ui.state

import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapState

sealed class UnitSelectorState {
    data class UnitSelectorHeaderState(
        val headerText: String,
        val availableSize: Int
    ) : UnitSelectorState()

    /**
     * Only zpid, bedBathText and priceText lack defaults; fees and roomType are private, so
     * outside code cannot read them, yet they still count in equals, hashCode and copy.
     */
    data class UnitSelectorItemState(
        val zpid: Int,
        val floorPlanZpid: String? = null,
        val unitText: String? = null,
        val bedBathText: String,
        val availableText: String? = null,
        val priceText: String,
        val isMixedBdp: Boolean = false,
        private val fees: CostSummaryCardMapState? = null,
        val feeOverrideCardListState: CostSummaryCardMapState? = null,
        private val roomType: String? = null
    ) : UnitSelectorState()
}
