package com.galvedex.android.hdp.newconcommunityhub.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Builds the community info hub module from its state.
 */
interface CommunityInfoModuleFactory {
    fun create(stateResult: HdpUiStateResult<CommunityInfoState>): HdpModuleType?
}
