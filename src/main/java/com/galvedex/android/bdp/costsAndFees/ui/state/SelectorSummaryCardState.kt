/*
 * Selection state for the summary card. Every field has a default, so a no-argument instance is
 * empty and not wait-listed.
 */
package com.galvedex.android.bdp.costsAndFees.ui.state

import androidx.compose.runtime.internal.StabilityInferred

/**
 * selectedUnitIndex is private, so it can be set through the constructor or copy but not read from
 * outside; it still counts in equals and hashCode.
 */
@StabilityInferred(parameters = 0)
public data class SelectorSummaryCardState(
    private val selectedUnitIndex: Int? = null,
    val selectedUnitSelectorStateList: List<UnitSelectorState> = emptyList(),
    val selectedBedSelectorStateList: List<BedSelectorState> = emptyList(),
    val isWaitListed: Boolean = false
)
