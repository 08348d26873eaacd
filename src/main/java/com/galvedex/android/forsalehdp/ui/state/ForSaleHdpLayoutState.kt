/*
 * Groups toolbar state, module state and the isHubAndSpoke flag into one immutable value with
 * data-class equality and copy.
 */
package com.galvedex.android.forsalehdp.ui.state

import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.modulestate.HdpModulesState

data class ForSaleHdpLayoutState(
    val hdpToolbarState: HdpToolbarState,
    val hdpModulesState: HdpModulesState,
    val isHubAndSpoke: Boolean,
)
