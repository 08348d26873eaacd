package com.galvedex.android.paidbuilderhdp.ui.state

import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.modulestate.HdpModulesState

/**
 * Main state for Paid Builder HDP screen.
 *
 * @property hdpToolbarState Toolbar state
 * @property hdpModulesState Content module state
 */
public data class PaidBuilderHdpLayoutState(
    public val hdpToolbarState: HdpToolbarState,
    public val hdpModulesState: HdpModulesState,
)
