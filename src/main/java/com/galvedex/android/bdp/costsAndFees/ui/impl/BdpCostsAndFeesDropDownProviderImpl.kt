package com.galvedex.android.bdp.costsAndFees.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesDropDownProvider
import com.galvedex.android.bdp.costsAndFees.ui.impl.compose.SelectorDropDown
import com.galvedex.android.bdp.costsAndFees.ui.state.SelectorSummaryCardState

/**
 * BdpCostsAndFeesDropDownProviderImpl is an object that builds the composable
 * dropdown content for selecting a unit in the BDP costs and fees section.
 */
data object BdpCostsAndFeesDropDownProviderImpl : BdpCostsAndFeesDropDownProvider {
    /**
     * Holds no state; as a data object, it has a readable toString and equal instances.
     */
    @Composable
    override fun BuildDropDownContentProvider(
        state: SelectorSummaryCardState,
        modifier: Modifier,
        onUnitClick: (Int) -> Unit,
    ) {
        // The unit click goes straight to onUnitClick, and everything shown comes from state.
        SelectorDropDown(
            state = state,
            modifier = modifier,
            onUnitClick = onUnitClick,
        )
    }
}
