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
}
