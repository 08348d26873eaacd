package com.galvedex.android.messaging.impl.ui.screens.inbox

import com.galvedex.android.messaging.impl.ui.components.conversation.ConversationListFilterOption

/**
 * The inbox's current/archived filter: the option shown, whether its menu is open, and whether
 * there are archived conversations to switch to. The filter is shown only when there are.
 */
data class InboxFilterState(
    val selectedFilterOption: ConversationListFilterOption,
    val menuExpanded: Boolean,
    val hasArchivedConversations: Boolean,
) {
    val filterVisible: Boolean
        get() = hasArchivedConversations
}
