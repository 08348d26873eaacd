package com.galvedex.android.messaging.media

/**
 * A zoom factor of a gesture, relative to the current zoom: 2 doubles it, 0.5 halves it.
 */
@JvmInline
value class MediaZoom(val value: Float)
