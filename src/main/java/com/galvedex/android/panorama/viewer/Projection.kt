package com.galvedex.android.panorama.viewer

/**
 * How a panorama image is mapped around the viewer: onto a sphere (full 360 by 180 degrees) or a
 * cylinder (360 degrees around, no poles).
 */
enum class Projection {
    SPHERICAL,
    CYLINDRICAL,
}
