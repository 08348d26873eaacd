/*
 * Binds FactsAndFeaturesSpokeHdpModuleFactory for the app scope. create keeps no state and wraps
 * whatever state result it gets in a FactsAndFeaturesSpokeModule without checking it.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesSpokeHdpModuleFactory
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class FactsAndFeaturesSpokeHdpModuleFactoryImpl @Inject constructor() : FactsAndFeaturesSpokeHdpModuleFactory {
    /**
     * Unlike the hub factory, this one takes a non-null state result.
     */
    override fun create(state: HdpUiStateResult<FactsAndFeaturesState>): HdpModuleType =
        FactsAndFeaturesSpokeModule(state)
}
