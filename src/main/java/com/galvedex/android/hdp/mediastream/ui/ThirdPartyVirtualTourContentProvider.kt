/*
 * Supplies a composable that draws a third-party virtual tour, given a modifier and an
 * explore-button callback.
 */
package com.galvedex.android.hdp.mediastream.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface ThirdPartyVirtualTourContentProvider {
    @Composable
    fun RenderTour(
        modifier: Modifier,
        onExploreButtonClick: () -> Unit,
    )
}
