package com.galvedex.android.re.ui.compose.hdp.rentals.state

import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.modulestate.HdpModulesState

/** Full layout state for a BDP for Rentals screen. */
public data class BdpLayoutState(
    val hdpToolbarState: HdpToolbarState,
    val hdpModulesState: HdpModulesState,
    val spokeCtaButtonBarState: CtaButtonBarState?,
)
