package com.galvedex.android.showcase.impl.state

import com.galvedex.android.showcase.domain.FullscreenProvider

/**
 * Whether a showcase page's video plays full screen, and the provider that draws it.
 */
data class FullscreenVideoLayoutState(
    private val fullscreen: Boolean,
    val fullscreenProvider: FullscreenProvider?,
) {
    fun isFullscreen(): Boolean = fullscreen
}
