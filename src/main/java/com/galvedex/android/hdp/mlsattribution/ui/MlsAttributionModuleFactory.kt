package com.galvedex.android.hdp.mlsattribution.ui

import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Turns a built MLS attribution state into the hub module a listing page shows.
 */
interface MlsAttributionModuleFactory {
    fun create(stateResult: HdpUiStateResult<MlsAttributionHubState>): MlsAttributionHubModuleType
}
