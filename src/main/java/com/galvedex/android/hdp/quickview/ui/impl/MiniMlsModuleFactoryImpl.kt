/*
 * Binds MiniMlsModuleFactory in the app scope through Anvil, with no dependencies. Each call wraps
 * the attribution hub's state result in a new MiniMlsModule.
 */
package com.galvedex.android.hdp.quickview.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubState
import com.galvedex.android.hdp.quickview.ui.MiniMlsModuleFactory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MiniMlsModuleFactoryImpl @Inject constructor() : MiniMlsModuleFactory {
    /**
     * The whole HdpUiStateResult is passed on without unwrapping, so the module receives it in
     * whatever state it holds.
     */
    override fun create(stateResult: HdpUiStateResult<ListingAttributionHubState>): HdpModuleType =
        MiniMlsModule(stateResult)
}
