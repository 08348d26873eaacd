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
    val itemsList = state?.propertyCards

    val viewIndexForAdapterPosition = itemIndexMapping + itemsList
    // Jumps without animation.
    return scrollToItem(viewIndexForAdapterPosition.lastIndex)
}
