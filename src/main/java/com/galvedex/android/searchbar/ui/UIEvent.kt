package com.galvedex.android.searchbar.ui

/**
 * Events the read-only search bar sends upward.
 */
sealed class UIEvent {
    object SearchbarClicked : UIEvent()
    object SearchbarClearButtonClicked : UIEvent()
}
