package com.galvedex.android.hdp.mapcard

/**
 * The tabs of the listing's full-screen map.
 */
enum class HdpMapType {
    MAP,
    LOT_LINES,
    SATELLITE,
}
