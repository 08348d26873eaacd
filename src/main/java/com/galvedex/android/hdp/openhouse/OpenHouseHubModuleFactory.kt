package com.galvedex.android.hdp.openhouse

import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Creates the open house hub module from its state.
 */
interface OpenHouseHubModuleFactory {
    fun create(stateResult: HdpUiStateResult<OpenHouseState>): OpenHouseHubModuleType
}
