/*
 * Binds OffMarketDescriptionHubModuleFactory in AppScope to this implementation, which turns a
 * description-hub UI state result into an HDP module by building OffMarketDescriptionHubModule
 * with the injected off-market feature manager.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.description

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager
import com.galvedex.android.off.market.hdp.view.pub.hubandspoke.description.OffMarketDescriptionHubModuleFactory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class OffMarketDescriptionHubModuleFactoryImpl @Inject constructor(
    private val featureFlagManager: OffMarketHdpFeatureManager
) : OffMarketDescriptionHubModuleFactory {
    override fun create(stateResult: HdpUiStateResult<DescriptionHubState>): HdpModuleType {
        // Every call builds a new module, and all modules from this factory share the same
        // feature manager instance.
        return OffMarketDescriptionHubModule(stateResult, featureFlagManager)
    }
}
