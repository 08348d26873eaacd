package com.galvedex.android.propertylist.ui.list

import androidx.compose.foundation.lazy.LazyListState

import com.galvedex.android.propertylist.ui.list.state.HomesListState

private suspend fun LazyListState.scrollToLastItem(state: HomesListState?) {
    // Only header entries that are set count toward the target position.
    val itemIndexMapping = buildList {
        add(state?.previousPaginationItem)
        add(state?.sortItem)
        add(state?.adIndex)
    }.filterNotNull()
    val itemsList = state?.propertyCards.orEmpty()

    val viewIndexForAdapterPosition = itemIndexMapping + itemsList
    // Jumps without animation.
    return scrollToItem(viewIndexForAdapterPosition.lastIndex)
}

/**
 * Back at the top of the list.
 */
internal suspend fun scrollToTopAction(lazyListState: LazyListState) = lazyListState.scrollToItem(0)

/**
 * A new next page starts at its top.
 */
internal suspend fun scrollToNextPage(lazyListState: LazyListState) = lazyListState.scrollToItem(0)

/**
 * A previous page is entered from its end, so the list lands on its last item.
 */
internal suspend fun scrollToPreviousPage(state: HomesListState?, lazyListState: LazyListState) =
    lazyListState.scrollToLastItem(state)

/**
 * When focus leaves the cards sideways, the list goes back to its first card.
 */
internal suspend fun scrollPropertyCards(lazyListState: LazyListState) = lazyListState.scrollToItem(0)
