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
        // Items whose class is neither a key of itemOrder nor a subtype of one map to null and sort
        // last. Equal keys keep their input order because the sort is stable.
        return items.sortedByDescending { item ->
            itemOrder[item::class] ?: itemOrder.entries.firstOrNull { it.key.isInstance(item) }?.value
        }
    }
}
