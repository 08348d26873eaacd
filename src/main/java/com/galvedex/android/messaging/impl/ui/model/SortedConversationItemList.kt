package com.galvedex.android.messaging.impl.ui.model

/**
 * The conversation's items in display order (the list is laid out reversed: the newest message
 * first, then the paging indicator, then the header items), as the state reducer builds them.
 */
data class SortedConversationItemList(val items: List<ConversationItem>)
