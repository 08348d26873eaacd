/*
 * Immutable UI state for the saved-homes top app bar: an optional action, null by default, and an
 * account-page discoverability flag, off by default.
 */
package com.galvedex.android.save.homes.top.app.bar.state

import com.emergetools.reaper.ReaperInternal

data class SavedHomesTopAppBarState(
    val topBarAction: TopBarAction? = null,
    val isAccountPageDiscoverabilityEnabled: Boolean = false,
) {
    init {
        ReaperInternal.logMethodEntry(-2721669460282071686L)
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(-2721669460282071686L)
        }
    }
}
