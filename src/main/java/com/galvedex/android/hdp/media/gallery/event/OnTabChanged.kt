package com.galvedex.android.hdp.media.gallery.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The gallery switched to the tab at [index].
 */
data class OnTabChanged(val index: Int) : HdpUserEvent
