package com.galvedex.android.callscheduler.ui.components

/**
 * One-off actions the call scheduler's view model asks its screen to perform. These are plain
 * classes, so each emitted effect is a new value even when it carries the same data.
 */
sealed interface CallSchedulerEffect {
    /** Opens the dialer with [phoneNumber]. */
    class OpenDialer(val phoneNumber: String) : CallSchedulerEffect

    /** Opens [url] in the in-app browser. */
    class OpenLink(val url: String) : CallSchedulerEffect

    /** Leaves the flow for the home loans tab. */
    class NavigateToHomeLoansTab : CallSchedulerEffect

    /** Closes the flow. */
    class Dismiss : CallSchedulerEffect
}
