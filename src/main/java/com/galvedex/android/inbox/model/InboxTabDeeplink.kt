package com.galvedex.android.inbox.model

/**
 * A deep link handed to the inbox sub-tab that shows it; the sub-tab consumes it once handled.
 */
class InboxTabDeeplink(
    deeplink: String,
    private val onDeeplinkHandled: () -> Unit,
) {
    val value: String = deeplink

    fun consume() = onDeeplinkHandled()
}
