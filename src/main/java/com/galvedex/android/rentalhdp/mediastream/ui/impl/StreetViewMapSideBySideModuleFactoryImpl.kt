/*
 * Binds the street view and map module factory for the app scope; each create call wraps the given
 * state in a new side-by-side module.
 */
package com.galvedex.android.rentalhdp.mediastream.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.mediastream.ui.StreetViewMapSideBySideModuleFactory
import com.galvedex.android.rentalhdp.mediastream.ui.StreetViewMapSideBySideState
import javax.inject.Inject

/**
 * Anvil contributes this as the app-scope implementation of StreetViewMapSideBySideModuleFactory.
 */
@ContributesBinding(AppScope::class)
class StreetViewMapSideBySideModuleFactoryImpl @Inject constructor() : StreetViewMapSideBySideModuleFactory {
    /**
     * No caching or checks: the state goes to the module unchanged.
     */
    override fun create(state: StreetViewMapSideBySideState): HdpModuleType = StreetViewMapSideBySideModule(state)
}
