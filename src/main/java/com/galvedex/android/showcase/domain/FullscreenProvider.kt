package com.galvedex.android.showcase.domain

import androidx.compose.runtime.Composable

/**
 * Draws content that covers the whole showcase page, such as a video played full screen.
 */
interface FullscreenProvider {
    @Composable
    fun Fullscreen()
}
