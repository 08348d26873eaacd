package com.galvedex.android.saved.search.screen.impl.anlalytics

/**
 * Where on the saved search screen an analytics event happened: its map or its list.
 */
enum class SavedSearchEventLocation {
    SAVED_SEARCH_MAP,
    SAVED_SEARCH_LIST,
}
