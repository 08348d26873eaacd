package com.galvedex.android.bdp.udp.ui.state

/**
 * The unit amenities section: an optional heading and the amenity tags in display order.
 */
data class UdpAmenitiesState(
    val title: String?,
    val udpAmenitiesTagList: List<UdpTagState>,
)
