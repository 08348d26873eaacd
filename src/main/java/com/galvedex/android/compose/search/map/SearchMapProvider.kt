/*
 * A composable map draws SearchMapState and reports each SearchMapEvent through onEvent.
 */
package com.galvedex.android.compose.search.map

import androidx.compose.runtime.Composable
import com.galvedex.android.compose.search.map.draw.toolbar.SearchMapDrawToolbarEvent

interface SearchMapProvider {

    @Composable
    fun Content(state: SearchMapState, onEvent: (SearchMapEvent) -> Unit)

    /**
     * The toolbar shown while drawing a search area: up, clear, and apply when
     * [isDoneButtonVisible]; each tap is reported through [onEvent].
     */
    @Composable
    fun DrawScreenToolbar(isDoneButtonVisible: Boolean, onEvent: (SearchMapDrawToolbarEvent) -> Unit)
}
