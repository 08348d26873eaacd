/*
 * Holds the values used to draw a building's virtual tour preview, and any of them may be null.
 */
package com.galvedex.android.bdp.mediastream.ui.state

import com.galvedex.android.hdp.framework.ui.state.media.MediaImageIconOverlayState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState

/**
 * tagState is private, so callers cannot read it, but it still counts in equals and hashCode.
 */
data class BuildingZillowVirtualTourState(
    val previewWebUrl: String?,
    private val tagState: MediaImageTagState?,
    val iconOverlayState: MediaImageIconOverlayState?,
)
