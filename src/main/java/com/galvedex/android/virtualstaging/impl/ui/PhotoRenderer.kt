/*
 * Contract for a composable that shows one photo and reports clicks.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface PhotoRenderer {
    @Composable
    fun RenderPhoto(url: String, modifier: Modifier, errorContent: @Composable () -> Unit)
}
