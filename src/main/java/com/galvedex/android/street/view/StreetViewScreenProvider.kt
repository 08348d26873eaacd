package com.galvedex.android.street.view

import androidx.compose.runtime.Composable

/**
 * Draws the full-screen Street View; closeStreetViewEvent runs on back or close.
 */
interface StreetViewScreenProvider {
    @Composable
    fun BuildStreetViewScreen(
        state: StreetViewScreenState?,
        closeStreetViewEvent: () -> Unit
    )
}
