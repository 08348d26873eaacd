/*
 * Factory bound into the app scope through Anvil that wraps a UI-state result, which may be null,
 * in a module that can be rendered.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesHdpModuleFactory
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class FactsAndFeaturesHdpModuleFactoryImpl @Inject constructor() : FactsAndFeaturesHdpModuleFactory {
    override fun create(state: HdpUiStateResult<FactsAndFeaturesState>?): HdpModuleType {
        // Each call builds a new module, and a null state is passed through unchanged for the
        // module's own handling.
        return FactsAndFeaturesModule(state)
    }
}
