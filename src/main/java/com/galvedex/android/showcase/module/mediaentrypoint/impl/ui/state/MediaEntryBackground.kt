package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state

import com.galvedex.android.video.VideoPlayerProvider

/**
 * Sealed interface defining the different types of background media for entry points
 */
sealed interface MediaEntryBackground {
    /**
     * Every background exposes a nullable image URL; for Video it is the static fallback image, so
     * callers must handle null.
     */
    val backgroundImageUrl: String?

    /**
     * Static image background
     */
    data class Image(override val backgroundImageUrl: String?) : MediaEntryBackground

    /**
     * Video background with optional static fallback image
     */
    data class Video(
        override val backgroundImageUrl: String?,
        val videoUrl: String,
        val videoPlayerProvider: VideoPlayerProvider,
    ) : MediaEntryBackground

    /**
     * Vector background
     */
    data class Vector(override val backgroundImageUrl: String?) : MediaEntryBackground
}
