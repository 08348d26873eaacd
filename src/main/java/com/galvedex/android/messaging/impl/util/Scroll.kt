package com.galvedex.android.messaging.impl.util

import androidx.compose.foundation.lazy.LazyListState

/**
 * Brings the list item at [item] into view: with an animation when [animated], else by a jump.
 */
suspend fun scroll(lazyListState: LazyListState, item: Int, animated: Boolean) {
    if (animated) {
        lazyListState.animateScrollToItem(item)
    } else {
        lazyListState.scrollToItem(item)
    }
}
