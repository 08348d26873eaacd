package com.galvedex.satellite.ui.inbox

/** Represents the actions that can be triggered by the user while interacting with the Inbox screen. */
sealed class InboxScreenAction {
    /**
     * User clicked on a conversation item in the list.
     *
     * @property conversationId The unique identifier of the clicked conversation.
     */
    data class ConversationClicked(val conversationId: String) : InboxScreenAction()

    /** User clicked the navigation icon (e.g., back button). */
    data object NavigationIconClicked : InboxScreenAction()

    /** User clicked the call-to-action button in the empty state. */
    data object EmptyCtaClicked : InboxScreenAction()

    /** Triggered when the user performs a pull-to-refresh gesture. */
    data object PullToRefresh : InboxScreenAction()

    /** Clears any displayed snackbar message. */
    data object ClearSnackBarMessage : InboxScreenAction()

    /**
     * User clicked to unarchive a conversation.
     *
     * @property conversationId The unique identifier of the conversation to unarchive.
     */
    data class UnarchiveConversationClicked(val conversationId: String) : InboxScreenAction()

    /**
     * User clicked to archive a conversation.
     *
     * @property conversationId The unique identifier of the conversation to archive.
     */
    data class ArchiveConversationClicked(val conversationId: String) : InboxScreenAction()

    /**
     * User clicked to report a conversation.
     *
     * @property conversationId The unique identifier of the conversation to report.
     */
    data class ReportedConversationClicked(val conversationId: String) : InboxScreenAction()
}
