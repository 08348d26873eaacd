/*
 * Anvil binds this class into the app scope, so anything that injects OpenHouseHubModuleFactory
 * gets it. It has no dependencies, and each create call wraps the given state result in a new
 * OpenHouseHubModule.
 */
package com.galvedex.android.hdp.openhouse.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.openhouse.OpenHouseHubModuleFactory
import com.galvedex.android.hdp.openhouse.OpenHouseHubModuleType
import com.galvedex.android.hdp.openhouse.OpenHouseState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class OpenHouseHubModuleFactoryImpl @Inject constructor() : OpenHouseHubModuleFactory {
    override fun create(stateResult: HdpUiStateResult<OpenHouseState>): OpenHouseHubModuleType =
        OpenHouseHubModule(stateResult)
}
