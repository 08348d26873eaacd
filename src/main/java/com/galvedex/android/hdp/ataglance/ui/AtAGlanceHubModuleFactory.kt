package com.galvedex.android.hdp.ataglance.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Builds the at-a-glance hub module for a state result.
 */
interface AtAGlanceHubModuleFactory {
    fun create(stateResult: HdpUiStateResult<AtAGlanceState>): HdpModuleType
}
