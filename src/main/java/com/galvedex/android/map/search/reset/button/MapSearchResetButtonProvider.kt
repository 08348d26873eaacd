package com.galvedex.android.map.search.reset.button

import androidx.compose.runtime.Composable

/**
 * Draws the map's search reset button (search here / recenter); its taps come back as events.
 */
interface MapSearchResetButtonProvider {
    @Composable
    fun BuildMapSearchResetButton(
        resetState: MapSearchResetButtonState,
        onEventOccurredAction: (MapSearchResetEvent) -> Unit,
    )
}
