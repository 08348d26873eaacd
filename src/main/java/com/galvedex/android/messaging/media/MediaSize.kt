package com.galvedex.android.messaging.media

/**
 * The size of a viewport or of an image as fitted into it, in pixels.
 */
data class MediaSize(val width: Float, val height: Float) {
    companion object {
        val zero = MediaSize(0f, 0f)
    }
}
