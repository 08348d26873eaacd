/*
 * Bundles the toolbar state and the modules state into one immutable value for the rental page
 * layout.
 */
package com.galvedex.android.rentalhdp.framework.ui

import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.modulestate.HdpModulesState

data class RentalHdpLayoutState(
    val hdpToolbarState: HdpToolbarState,
    val hdpModulesState: HdpModulesState,
)
