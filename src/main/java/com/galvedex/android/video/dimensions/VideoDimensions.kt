package com.galvedex.android.video.dimensions

/**
 * Pixel size of the video being played; zero until the player reports it.
 */
data class VideoDimensions(
    val width: Int = 0,
    val height: Int = 0,
)
