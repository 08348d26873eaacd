package com.galvedex.android.hdp.factsandfeatures.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Builds the facts and features hub module.
 */
interface FactsAndFeaturesHdpModuleFactory {
    fun create(state: HdpUiStateResult<FactsAndFeaturesState>?): HdpModuleType
}
