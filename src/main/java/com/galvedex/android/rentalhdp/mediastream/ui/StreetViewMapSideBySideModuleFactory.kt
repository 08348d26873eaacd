package com.galvedex.android.rentalhdp.mediastream.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Creates the side-by-side street view and map module.
 */
interface StreetViewMapSideBySideModuleFactory {
    fun create(state: StreetViewMapSideBySideState): HdpModuleType
}
