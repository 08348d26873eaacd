package com.galvedex.android.bdp.costsAndFees.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.costsAndFees.ui.state.SelectorSummaryCardState

/**
 * BdpCostsAndFeesDropDownProvider is an interface that provides a way to build a composable
 * dropdown content for selecting a unit in the BDP costs and fees section.
 */
interface BdpCostsAndFeesDropDownProvider {
    /**
     * Implementations render the dropdown from the given state and report the selected unit to
     * onUnitClick as an Int.
     */
    @Composable
    fun BuildDropDownContentProvider(
        state: SelectorSummaryCardState,
        modifier: Modifier,
        onUnitClick: (Int) -> Unit,
    )
}
