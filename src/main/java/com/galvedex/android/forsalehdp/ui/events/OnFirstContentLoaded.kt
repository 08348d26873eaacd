package com.galvedex.android.forsalehdp.ui.events

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Some parts of the for-sale page have loaded while others are still loading.
 */
data object OnFirstContentLoaded : HdpUserEvent
