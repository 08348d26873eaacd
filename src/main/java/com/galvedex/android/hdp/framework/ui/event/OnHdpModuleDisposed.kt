package com.galvedex.android.hdp.framework.ui.event

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Sent when a module leaves the composition, with how long it was on screen in milliseconds.
 */
data class OnHdpModuleDisposed(
    val displayTime: Long,
    val hdpModuleType: HdpModuleType,
) : HdpUserEvent
