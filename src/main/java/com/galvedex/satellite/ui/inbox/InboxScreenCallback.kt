package com.galvedex.satellite.ui.inbox

/**
 * Internal interface for handling callbacks from the Inbox screen.
 *
 * Implementations of this interface define how the UI should respond to user interactions
 * or lifecycle events that require external actions.
 */
internal interface InboxScreenCallback {
    /**
     * Called when the composable receives the start lifecycle event.
     */
    fun onStartLifecycleEvent()

    /**
     * Triggered when a user navigates to a specific conversation from the Inbox screen.
     *
     * @param conversationId The unique identifier of the conversation to open.
     */
    fun onNavigate(conversationId: String)

    /**
     * Triggered when the user performs the action associated with the call-to-action button
     * in the empty state of the Inbox screen.
     */
    fun onEmptyCtaClick()

    /**
     * Called when the user performs the pull-to-refresh gesture.
     */
    fun onPullToRefresh()
}
