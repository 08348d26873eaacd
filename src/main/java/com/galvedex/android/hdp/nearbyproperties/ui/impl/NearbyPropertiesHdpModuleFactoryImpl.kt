/*
 * Binds NearbyPropertiesHdpModuleFactory app-wide through Anvil with a factory that wraps each
 * collection state in a new NearbyPropertiesModule.
 */
package com.galvedex.android.hdp.nearbyproperties.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NearbyPropertiesHdpModuleFactoryImpl @Inject constructor() : NearbyPropertiesHdpModuleFactory {
    /**
     * There is no caching, so every call builds a fresh module.
     */
    override fun create(state: NearbyPropertiesCollectionState): HdpModuleType = NearbyPropertiesModule(state)
}
