package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

/**
 * Progress of sharing an application: Loaded carries the id of the new share.
 */
sealed interface ShareApplicationEvents {
    data object Init : ShareApplicationEvents
    data object Loading : ShareApplicationEvents
    data class Loaded(val shareId: String) : ShareApplicationEvents
    data object AuthError : ShareApplicationEvents
    data object Error : ShareApplicationEvents
}
