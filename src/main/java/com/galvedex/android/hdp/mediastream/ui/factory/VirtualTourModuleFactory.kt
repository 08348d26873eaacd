package com.galvedex.android.hdp.mediastream.ui.factory

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState

/**
 * Creates the media stream's virtual tour module.
 */
interface VirtualTourModuleFactory {
    fun create(state: MediaImageState): HdpModuleType
}
