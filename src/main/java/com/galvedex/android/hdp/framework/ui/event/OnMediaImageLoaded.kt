package com.galvedex.android.hdp.framework.ui.event

/**
 * Sent when a media image has loaded, with its url and loaded width.
 */
data class OnMediaImageLoaded(
    val url: String,
    val width: Int,
) : HdpUserEvent
