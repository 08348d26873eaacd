/*
 * Closed set of user events for this screen; profile and attribution events carry their target
 * URL.
 */
package com.galvedex.android.imx.ui.event

sealed interface ImxEvent {
    data object OnCloseClicked : ImxEvent

    class OnErrorRetryClicked : ImxEvent

    data class OnViewProfileClicked(val url: String) : ImxEvent

    data class OnSaveChanged(val isSaved: Boolean) : ImxEvent

    data class OnMediaAttributionClicked(val url: String) : ImxEvent
}
