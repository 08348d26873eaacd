package com.galvedex.android.hdp.datachip.ui.telemetry

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The page's data chip was first shown.
 */
data object OnDataChipLoadedEvent : HdpUserEvent
