package com.galvedex.android.messaging.impl.ui.model

object ConversationItemSorter {
    private val itemOrder = mapOf(
        ConversationHeaderItem::class to 0,
        ConversationHeaderAssistChipsItem::class to 1,
        PagingIndicatorItem::class to 2, // Paging indicator comes after headers
        MessageListItem::class to 3
    )

    // Items with a higher order value come first.
    fun sortItems(items: List<ConversationItem>): List<ConversationItem> {
        // Classes missing from itemOrder map to null and sort last. Equal keys keep their input
        // order because the sort is stable.
        return items.sortedByDescending { itemOrder[it::class] }
    }
}
