package com.galvedex.android.forsalehdp.ui.events

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Every part of the for-sale page has finished loading.
 */
data object OnMainContentLoaded : HdpUserEvent
