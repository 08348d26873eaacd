package com.galvedex.android.save.homes.top.app.bar.event

import com.galvedex.android.save.homes.top.app.bar.state.TopBarAction

/**
 * What the user did on the saved homes top app bar.
 */
sealed interface SavedHomesTopAppBarEvent {
    data object AccountSettingsClicked : SavedHomesTopAppBarEvent

    data object LeftActionClicked : SavedHomesTopAppBarEvent

    data class TopBarActionClicked(val action: TopBarAction) : SavedHomesTopAppBarEvent
}
