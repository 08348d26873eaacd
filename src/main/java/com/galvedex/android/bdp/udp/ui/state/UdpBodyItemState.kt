package com.galvedex.android.bdp.udp.ui.state

/**
 * One item of a unit details body section: an optional title over its bullet points.
 */
data class UdpBodyItemState(
    val title: String?,
    val bulletPoints: List<String>,
)
