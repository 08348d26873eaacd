/*
 * Immutable state for the costs and fees spoke. It combines the bed selector states with optional
 * floor plan and cost summary providers, a wait-list flag and optional titles.
 */
package com.galvedex.android.bdp.costsAndFees.ui.state

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.floorPlanSelectors.ui.BdpFloorPlanSelectorProvider
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProvider

/**
 * Both providers and both titles may be null, so readers must check them before use.
 */
@StabilityInferred(parameters = 0)
public data class BdpCostsAndFeesSpokeState(
    val bedSelectorStateList: List<BedSelectorState>,
    val floorPlanSelectorProvider: BdpFloorPlanSelectorProvider?,
    val costSummaryCardProvider: CostSummaryCardContentProvider?,
    val isWaitListed: Boolean,
    val monthlyTitle: String?,
    val moveInTitle: String?
)
