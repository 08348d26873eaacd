package com.galvedex.android.home.search.filter.common.event

/**
 * Taps on the homes filter toolbar.
 */
sealed interface HomesFilterToolbarEvent {
    object OnUpButtonClicked : HomesFilterToolbarEvent
    object OnResetClicked : HomesFilterToolbarEvent
    object OnDeleteButtonClicked : HomesFilterToolbarEvent
}
