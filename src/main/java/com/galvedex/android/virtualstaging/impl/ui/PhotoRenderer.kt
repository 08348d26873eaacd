/*
 * Contract for a composable that shows one photo and reports clicks.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.runtime.Composable

interface PhotoRenderer {
    @Composable
    fun RenderPhoto(id: String, url: String, onClick: () -> Unit)
}
