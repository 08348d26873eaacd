package com.galvedex.android.hdp.descriptionhub.ui

import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Turns a built description-hub state into the hub module a listing page shows.
 */
interface DescriptionHubModuleFactory {
    fun create(stateResult: HdpUiStateResult<DescriptionHubState>): DescriptionHubModuleType
}
