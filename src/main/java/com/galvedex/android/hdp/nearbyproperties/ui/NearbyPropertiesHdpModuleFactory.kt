package com.galvedex.android.hdp.nearbyproperties.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Makes the hdp module that renders a nearby-properties collection.
 */
interface NearbyPropertiesHdpModuleFactory {
    fun create(state: NearbyPropertiesCollectionState): HdpModuleType
}
