package com.galvedex.satellite.ui.conversation

/**
 * State of the messages top app bar: whether it shows the account settings button.
 */
data class MessageTopAppBarState(
    val isAccountButtonNeeded: Boolean = false
) {
    val showAccountSettings: Boolean
        get() = isAccountButtonNeeded
}
