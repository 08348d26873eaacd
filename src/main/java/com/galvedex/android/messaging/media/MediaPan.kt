package com.galvedex.android.messaging.media

/**
 * An offset of a previewed image, in pixels: a gesture's pan delta or the image's total pan.
 */
data class MediaPan(val x: Float, val y: Float) {
    operator fun plus(other: MediaPan): MediaPan = MediaPan(x + other.x, y + other.y)

    companion object {
        val zero = MediaPan(0f, 0f)
    }
}
