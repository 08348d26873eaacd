package com.galvedex.android.hdp.mediastream.ui.factory

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourState

/**
 * Creates the media stream's third-party virtual tour module.
 */
interface ThirdPartyVirtualTourModuleFactory {
    fun create(state: ThirdPartyVirtualTourState): HdpModuleType
}
