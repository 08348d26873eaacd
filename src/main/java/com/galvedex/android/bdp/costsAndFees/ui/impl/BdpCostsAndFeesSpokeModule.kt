package com.galvedex.android.bdp.costsAndFees.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.costsAndFees.ui.impl.compose.BdpCostsAndFeesSpoke
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesSpokeState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostsAndFeesSharedViewModelStoreOwner

/**
 * Module for displaying the costs and fees spoke on BDP pages.
 *
 * Passes [CostsAndFeesSharedViewModelStoreOwner] to the spoke so its view models
 * are taken from the shared store owner.
 */
class BdpCostsAndFeesSpokeModule(
    private val state: BdpCostsAndFeesSpokeState,
    private val viewModelStoreOwner: CostsAndFeesSharedViewModelStoreOwner,
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onAction: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The spoke gets only the state, the shared store owner, the modifier and eventHandler, so
        // its user events go straight to the page. Expansion state and the onAction and
        // onModuleExpanded callbacks are not passed on.
        BdpCostsAndFeesSpoke(
            state = state,
            viewModelStoreOwner = viewModelStoreOwner,
            modifier = modifier,
            eventHandler = eventHandler,
        )
    }
}
