package com.galvedex.android.bdp.udp.ui.state

import androidx.compose.ui.layout.ContentScale

/**
 * One media image of the unit details page. index counts within its media type; imageWidthPx, when
 * set, fixes the image's width.
 */
data class UdpMediaImageState(
    val url: String,
    val mediaType: UdpMediaType,
    val index: Int = 0,
    val contentDescription: String? = null,
    val virtualTourState: UdpVirtualTourState? = null,
    val imageWidthPx: Int? = null,
    val contentScale: ContentScale = ContentScale.Crop,
)
