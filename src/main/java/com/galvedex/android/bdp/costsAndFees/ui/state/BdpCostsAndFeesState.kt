/*
 * Costs-and-fees state pairing floor cost details with an optional spoke state, which defaults to
 * null.
 */
package com.galvedex.android.bdp.costsAndFees.ui.state

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class BdpCostsAndFeesState(
    val floorCostSummaryList: List<FloorCostDetailsState> = emptyList(),
    val isShowPriceData: Boolean = false,
    val bdpCostsAndFeesSpokeState: BdpCostsAndFeesSpokeState? = null
)
