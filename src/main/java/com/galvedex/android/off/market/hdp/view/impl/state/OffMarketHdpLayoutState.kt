package com.galvedex.android.off.market.hdp.view.impl.state

import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.modulestate.HdpModulesState

/**
 * Container for the ui state definitions required for an off-market home details screen.
 *
 * This is responsible for holding the top level UI state for the HDP screen. Put other state definitions and sub-states in this data type.
 *
 */
data class OffMarketHdpLayoutState(
    val hdpToolbarState: HdpToolbarState,
    val hdpModulesState: HdpModulesState,
)
