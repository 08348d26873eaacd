package com.galvedex.android.paidbuilderhdp.ui.impl.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A community image in the media stream finished loading.
 */
data class OnCommunityMediaImageLoaded(
    val url: String,
    val size: Int?,
) : HdpUserEvent
