package com.galvedex.android.virtualstaging.impl.event

/**
 * The virtual staging dialog was shown or closed.
 */
sealed interface DialogStateEvent : VirtualStagingEvent {
    data object OnDisplayed : DialogStateEvent

    data object OnDismissed : DialogStateEvent
}
