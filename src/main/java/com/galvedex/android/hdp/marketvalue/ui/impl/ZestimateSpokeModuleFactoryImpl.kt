/*
 * Binds ZestimateSpokeModuleFactory in the app scope to a stateless factory with no dependencies
 * of its own.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.marketvalue.ui.ZestimateSpokeModuleFactory
import com.galvedex.android.hdp.marketvalue.ui.ZestimateState
import javax.inject.Inject

/**
 * Wraps a Zestimate state in a new [ZestimateSpokeModule].
 */
@ContributesBinding(AppScope::class)
class ZestimateSpokeModuleFactoryImpl @Inject constructor() : ZestimateSpokeModuleFactory {
    /**
     * Each call builds a fresh module around the given state; nothing is shared between calls.
     */
    override fun create(state: ZestimateState): HdpModuleType = ZestimateSpokeModule(state)
}
