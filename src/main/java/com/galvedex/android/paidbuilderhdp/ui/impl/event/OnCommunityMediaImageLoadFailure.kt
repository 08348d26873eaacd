package com.galvedex.android.paidbuilderhdp.ui.impl.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A community image in the media stream failed to load.
 */
data class OnCommunityMediaImageLoadFailure(
    val url: String?,
) : HdpUserEvent
