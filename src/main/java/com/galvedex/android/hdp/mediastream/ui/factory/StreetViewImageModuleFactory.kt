package com.galvedex.android.hdp.mediastream.ui.factory

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mediastream.ui.StreetViewImageState

/**
 * Creates the media stream's street view image module.
 */
interface StreetViewImageModuleFactory {
    fun create(state: StreetViewImageState): HdpModuleType
}
