package com.galvedex.android.bdp.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * An [HdpModuleType] that handles Hero Gallery display.
 */
interface BdpHeroGalleryModule : HdpModuleType {
    /**
     * One URL per gallery media item, in the state's order.
     */
    val photoUrls: List<String>
}
