package com.galvedex.android.hdp.commuter.ui

import com.galvedex.android.hdp.commuter.ui.state.CommuterHubState
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Creates the commute hub module from its state result.
 */
interface CommuterModuleFactory {
    fun create(moduleState: HdpUiStateResult<CommuterHubState>): CommuterModuleType
}
