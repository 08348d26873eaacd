package com.galvedex.android.hdp.descriptionhub.ui

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

/**
 * Wraps each state result in a new [DescriptionHubModule], which draws the hub once the state has
 * loaded and nothing while it loads or after an error.
 */
@ContributesBinding(AppScope::class)
class DescriptionHubModuleFactoryImpl @Inject constructor() : DescriptionHubModuleFactory {
    override fun create(stateResult: HdpUiStateResult<DescriptionHubState>): DescriptionHubModuleType =
        DescriptionHubModule(stateResult)
}
