/*
 * Creates a third-party virtual tour module that wraps the tour state, its URL and optional
 * height, it is given.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.factory

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourState
import com.galvedex.android.hdp.mediastream.ui.factory.ThirdPartyVirtualTourModuleFactory
import com.galvedex.android.hdp.mediastream.ui.impl.module.ThirdPartyVirtualTourModule
import javax.inject.Inject

/**
 * Anvil binds this class as the ThirdPartyVirtualTourModuleFactory of the AppScope graph; the
 * injected constructor takes no dependencies.
 */
@ContributesBinding(AppScope::class)
class ThirdPartyVirtualTourModuleFactoryImpl @Inject constructor() : ThirdPartyVirtualTourModuleFactory {
    /**
     * Builds a new module on each call.
     */
    override fun create(state: ThirdPartyVirtualTourState): HdpModuleType = ThirdPartyVirtualTourModule(state)
}
