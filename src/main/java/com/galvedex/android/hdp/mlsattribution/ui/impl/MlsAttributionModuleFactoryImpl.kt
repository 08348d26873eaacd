package com.galvedex.android.hdp.mlsattribution.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubModuleType
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubState
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionModuleFactory
import javax.inject.Inject

/**
 * Wraps each state result in a new [MlsAttributionHubModule], which draws the attribution once the
 * state has loaded and nothing while it loads or after an error.
 */
@ContributesBinding(AppScope::class)
class MlsAttributionModuleFactoryImpl @Inject constructor() : MlsAttributionModuleFactory {
    override fun create(stateResult: HdpUiStateResult<MlsAttributionHubState>): MlsAttributionHubModuleType =
        MlsAttributionHubModule(stateResult)
}
