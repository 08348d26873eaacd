package com.galvedex.android.hdp.mediastream.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** The street view was tapped. */
data object OnStreetView : HdpUserEvent
