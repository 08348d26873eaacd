package com.galvedex.android.bdp.udp.ui.state

/**
 * The kinds of media on the unit details page; the name travels in media click events.
 */
enum class UdpMediaType {
    FLOOR_PLAN,
    VIRTUAL_TOUR,
    PHOTO,
}
