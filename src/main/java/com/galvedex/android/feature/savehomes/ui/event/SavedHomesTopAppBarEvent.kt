package com.galvedex.android.feature.savehomes.ui.event

/**
 * Taps on the saved homes top app bar (SavedHomesTopAppBar).
 */
sealed interface SavedHomesTopAppBarEvent {
    /** The text action at the start of the bar. */
    data object LeftActionClicked : SavedHomesTopAppBarEvent

    /** The avatar at the end of the bar, which leads to the account settings. */
    data object AccountSettingsClicked : SavedHomesTopAppBarEvent
}
