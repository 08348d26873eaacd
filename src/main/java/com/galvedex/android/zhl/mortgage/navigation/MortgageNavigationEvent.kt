package com.galvedex.android.zhl.mortgage.navigation

/** Where a quick-app screen asks to go. */
sealed class MortgageNavigationEvent {
    /** Back out of the current screen. */
    data object NavigateBack : MortgageNavigationEvent()

    /** Call the number. */
    data class OnPhoneCallEvent(val phoneNumber: String) : MortgageNavigationEvent()

    /** Write a text message to the number. */
    data class OnMessageEvent(val phoneNumber: String) : MortgageNavigationEvent()

    /** Write an email to the address. */
    data class OnEmailEvent(val email: String) : MortgageNavigationEvent()

    /** Open the web page. */
    data class OnWebNavigationEvent(val url: String) : MortgageNavigationEvent()

    /** Leave the quick-app for the home-loans hub. */
    data object NavigateToHLT : MortgageNavigationEvent()

    /** Sign in again before the quick-app can load. */
    data object NavigateToUniversalLogin : MortgageNavigationEvent()

    /** Leave the quick-app after an error, handing the native page the given handoff. */
    data class ExitWithError(val handoffInfo: String) : MortgageNavigationEvent()
}
