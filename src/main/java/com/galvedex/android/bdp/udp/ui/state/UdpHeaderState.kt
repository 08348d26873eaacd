package com.galvedex.android.bdp.udp.ui.state

/**
 * Every field is private, yet all still count toward equals, hashCode and toString.
 */
data class UdpHeaderState(
    private val tagStateList: List<UdpTagState>,
    private val title: String?,
    private val priceText: String?,
    private val priceDisclaimer: String?,
    private val udpHighlightList: List<UdpHighlightIconText>?
)
