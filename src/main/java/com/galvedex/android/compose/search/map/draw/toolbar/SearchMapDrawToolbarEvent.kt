package com.galvedex.android.compose.search.map.draw.toolbar

/**
 * What the toolbar shown while drawing a search area on the map reports: leave draw mode, clear
 * the drawing, or apply it.
 */
sealed interface SearchMapDrawToolbarEvent {
    data object OnUpButtonClicked : SearchMapDrawToolbarEvent
    data object OnClearButtonClicked : SearchMapDrawToolbarEvent
    data object OnApplyButtonClicked : SearchMapDrawToolbarEvent
}
