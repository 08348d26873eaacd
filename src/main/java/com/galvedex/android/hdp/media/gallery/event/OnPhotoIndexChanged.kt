package com.galvedex.android.hdp.media.gallery.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The photo carousel moved to the photo at [index].
 */
data class OnPhotoIndexChanged(val index: Int) : HdpUserEvent
