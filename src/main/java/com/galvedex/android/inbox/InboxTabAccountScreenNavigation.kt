package com.galvedex.android.inbox

/**
 * Opens the account screen from the inbox tab.
 */
fun interface InboxTabAccountScreenNavigation {
    fun navigateToAccountScreen()
}
