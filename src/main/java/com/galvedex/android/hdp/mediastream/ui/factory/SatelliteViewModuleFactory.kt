package com.galvedex.android.hdp.mediastream.ui.factory

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState

/**
 * Creates the media stream's satellite view module.
 */
interface SatelliteViewModuleFactory {
    fun create(state: MediaImageState): HdpModuleType
}
