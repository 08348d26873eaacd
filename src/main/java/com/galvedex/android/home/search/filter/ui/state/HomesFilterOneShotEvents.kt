package com.galvedex.android.home.search.filter.ui.state

/**
 * Events the filter view model sends once to the filter screen.
 */
sealed interface HomesFilterOneShotEvents {
    /**
     * Asks the screen to show the push notification permission dialog.
     */
    data object ShowPermissionDialog : HomesFilterOneShotEvents
}
