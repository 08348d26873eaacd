package com.galvedex.android.street.view

import androidx.compose.runtime.Composable

/**
 * Draws the Street View preview button; clickEvent runs when it is tapped.
 */
interface StreetViewPreviewButtonProvider {
    @Composable
    fun BuildStreetViewPreviewButton(
        state: StreetViewPreviewButtonState?,
        clickEvent: () -> Unit
    )
}
