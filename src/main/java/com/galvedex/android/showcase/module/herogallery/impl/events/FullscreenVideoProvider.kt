/*
 * Wraps a composable lambda as a FullscreenProvider, so calling Fullscreen simply draws that
 * lambda's content.
 */
package com.galvedex.android.showcase.module.herogallery.impl.events

import androidx.compose.runtime.Composable
import com.galvedex.android.showcase.domain.FullscreenProvider

data class FullscreenVideoProvider(
    private val composable: @Composable () -> Unit,
) : FullscreenProvider {

    @Composable
    override fun Fullscreen() {
        composable()
    }
}
