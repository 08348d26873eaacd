/*
 * Exposes a photo pager as a composable that the caller places with a modifier.
 */
package com.galvedex.android.hdp.media.gallery

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface HdpMediaPhotoPagerComposableModule {
    @Composable
    fun GetComposable(modifier: Modifier)
}
