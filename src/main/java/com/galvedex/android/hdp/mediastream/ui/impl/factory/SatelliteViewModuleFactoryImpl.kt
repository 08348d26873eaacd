/*
 * Creates a satellite view module that wraps the image state it is given.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.factory

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.mediastream.ui.factory.SatelliteViewModuleFactory
import com.galvedex.android.hdp.mediastream.ui.impl.module.SatelliteViewModule
import javax.inject.Inject

/**
 * Anvil binds this class as the SatelliteViewModuleFactory of the AppScope graph; the empty
 * injected constructor needs no dependencies.
 */
@ContributesBinding(AppScope::class)
class SatelliteViewModuleFactoryImpl @Inject constructor() : SatelliteViewModuleFactory {
    /**
     * Builds a new module on each call.
     */
    override fun create(state: MediaImageState): HdpModuleType = SatelliteViewModule(state)
}
