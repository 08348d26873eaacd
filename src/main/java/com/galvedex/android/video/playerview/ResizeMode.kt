package com.galvedex.android.video.playerview

/**
 * How video content is scaled inside the player view.
 */
enum class ResizeMode {
    FIT,
    FIXED_WIDTH,
    FIXED_HEIGHT,
    FILL,
    ZOOM,
}
