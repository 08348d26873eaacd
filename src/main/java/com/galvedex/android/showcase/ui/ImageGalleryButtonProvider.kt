/*
 * Lets a gallery image supply its own button overlay, which is drawn in the image's top-end corner
 * and sends user events through the given handler.
 */
package com.galvedex.android.showcase.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

interface ImageGalleryButtonProvider {
    /**
     * Composable function that should be overriden to determine the button(s) shown in the top end
     * image gallery for the image.
     */
    @Composable
    fun GetComposable(eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier)
}
