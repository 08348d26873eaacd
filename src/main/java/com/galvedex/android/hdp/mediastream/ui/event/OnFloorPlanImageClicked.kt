package com.galvedex.android.hdp.mediastream.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** The floor plan image was tapped. */
data object OnFloorPlanImageClicked : HdpUserEvent
