/*
 * Drop-down state holding an optional title and placeholder text, the unit selector entries, and
 * two flags.
 */
package com.galvedex.android.bdp.costsAndFees.ui.state

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Defaults are null, an empty list and false throughout.
 */
@StabilityInferred(parameters = 0)
data class BdpCostsAndFeesDropDownState(
    val title: String? = null,
    val placeHolderText: String? = null,
    val unitSelectorStateList: List<UnitSelectorState> = emptyList(),
    val hasRepresentativeFloorPlan: Boolean = false,
    val isWaitListed: Boolean = false
)
