/*
 * Creates a street view image module that wraps the street view state it is given.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.factory

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mediastream.ui.StreetViewImageState
import com.galvedex.android.hdp.mediastream.ui.factory.StreetViewImageModuleFactory
import com.galvedex.android.hdp.mediastream.ui.impl.module.StreetViewImageModule
import javax.inject.Inject

/**
 * Anvil binds this class as the StreetViewImageModuleFactory of the AppScope graph; the injected
 * constructor takes no dependencies.
 */
@ContributesBinding(AppScope::class)
class StreetViewImageModuleFactoryImpl @Inject constructor() : StreetViewImageModuleFactory {
    /**
     * Builds a new module on each call.
     */
    override fun create(state: StreetViewImageState): HdpModuleType = StreetViewImageModule(state)
}
