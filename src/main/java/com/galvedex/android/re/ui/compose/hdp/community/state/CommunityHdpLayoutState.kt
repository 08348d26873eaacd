/*
 * Pairs the toolbar state with the module state for a community HDP layout, and neither field has
 * a default.
 */
package com.galvedex.android.re.ui.compose.hdp.community.state

import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.modulestate.HdpModulesState

data class CommunityHdpLayoutState(
    val hdpToolbarState: HdpToolbarState,
    val hdpModulesState: HdpModulesState,
)
