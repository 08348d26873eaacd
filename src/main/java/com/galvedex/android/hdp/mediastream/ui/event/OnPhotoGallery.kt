package com.galvedex.android.hdp.mediastream.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** The photo at [index] of the media stream was tapped. */
data class OnPhotoGallery(val index: Int) : HdpUserEvent
