/*
 * Binds AtAGlanceHubModuleFactory in the app scope to a factory that wraps each state result in a
 * new AtAGlanceHubModuleImpl.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceHubModuleFactory
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AtAGlanceHubModuleFactoryImpl @Inject constructor() : AtAGlanceHubModuleFactory {
    /**
     * Holds no state: every call builds a fresh module around the given result, whatever state
     * that result holds.
     */
    override fun create(stateResult: HdpUiStateResult<AtAGlanceState>): HdpModuleType =
        AtAGlanceHubModuleImpl(stateResult)
}
