/*
 * Immutable UI state for an estimated total summary, holding move-in and monthly cost texts with
 * the selected unit and bed selector states.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.state

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.costsAndFees.ui.state.BedSelectorState
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState

/**
 * Every field defaults to null or an empty list, so a no-argument instance has nothing selected.
 */
@StabilityInferred(parameters = 0)
data class EstimateTotalSummaryState(
    val moveInCostText: String? = null,
    val monthlyCostText: String? = null,
    val selectedUnit: UnitSelectorState.UnitSelectorItemState? = null,
    val selectedBedSelectorStateList: List<BedSelectorState> = emptyList(),
    val monthlyTitle: String? = null,
    val moveInTitle: String? = null,
)
