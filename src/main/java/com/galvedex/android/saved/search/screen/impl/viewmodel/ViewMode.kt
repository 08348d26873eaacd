package com.galvedex.android.saved.search.screen.impl.viewmodel

/**
 * Which of the two saved-search screens is shown: the list of results or the map.
 */
enum class ViewMode {
    LIST,
    MAP,
}
