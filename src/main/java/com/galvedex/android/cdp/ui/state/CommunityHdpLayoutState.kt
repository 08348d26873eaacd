/*
 * Pairs the toolbar state with the modules state so one value describes a community details
 * layout.
 */
package com.galvedex.android.cdp.ui.state

import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.modulestate.HdpModulesState

data class CommunityHdpLayoutState(
    val hdpToolbarState: HdpToolbarState,
    val hdpModulesState: HdpModulesState,
)
