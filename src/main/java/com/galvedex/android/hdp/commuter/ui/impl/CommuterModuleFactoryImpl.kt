/*
 * Binds CommuterModuleFactory in the app scope through Anvil to a class that wraps each hub state
 * result in a new CommuterModule.
 */
package com.galvedex.android.hdp.commuter.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.commuter.ui.CommuterModuleFactory
import com.galvedex.android.hdp.commuter.ui.CommuterModuleType
import com.galvedex.android.hdp.commuter.ui.state.CommuterHubState
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class CommuterModuleFactoryImpl @Inject constructor() : CommuterModuleFactory {
    /**
     * Each call builds a fresh module from the result as given, whether it is data, loading or
     * error.
     */
    override fun create(moduleState: HdpUiStateResult<CommuterHubState>): CommuterModuleType =
        CommuterModule(moduleState)
}
