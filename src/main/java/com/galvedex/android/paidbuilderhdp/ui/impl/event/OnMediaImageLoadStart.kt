package com.galvedex.android.paidbuilderhdp.ui.impl.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A listing image in the paid builder's media stream started loading.
 */
data class OnMediaImageLoadStart(
    val url: String,
    val size: Int?,
) : HdpUserEvent
