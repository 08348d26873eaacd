package com.galvedex.android.bdp.udp.ui.state

/**
 * The unit details page's header: its tags, title, price (with an optional disclaimer) and
 * highlights, as UdpHeader draws them.
 */
data class UdpHeaderState(
    val tagStateList: List<UdpTagState>,
    val title: String?,
    val priceText: String?,
    val priceDisclaimer: String?,
    val udpHighlightList: List<UdpHighlightIconText>?
)
