package com.galvedex.android.hdp.media.gallery.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotographerState

/**
 * A tap on the photographer credit of a photo.
 */
data class OnPhotographerClicked(val photographerState: HdpMediaPhotographerState) : HdpUserEvent
