package com.galvedex.android.hdp.mapcard

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Builds the inline map module.
 */
interface ElevatedGoogleMapModuleFactory {
    fun create(state: ElevatedGoogleMapState): HdpModuleType
}
