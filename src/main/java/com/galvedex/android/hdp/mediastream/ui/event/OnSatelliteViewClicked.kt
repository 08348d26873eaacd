package com.galvedex.android.hdp.mediastream.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** The satellite view was tapped. */
data object OnSatelliteViewClicked : HdpUserEvent
