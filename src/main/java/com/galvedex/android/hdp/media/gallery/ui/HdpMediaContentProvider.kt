package com.galvedex.android.hdp.media.gallery.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content drawn over or below a gallery photo, such as its caption.
 */
interface HdpMediaContentProvider {
    @Composable
    fun BuildHdpMediaContent(modifier: Modifier)
}
